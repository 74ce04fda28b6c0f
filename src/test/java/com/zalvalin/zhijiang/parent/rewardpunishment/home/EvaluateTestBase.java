package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvalin.zhijiang.parent.rewardpunishment.AppTest;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TmUrlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the evaluation record, detail and reply tests. */
public abstract class EvaluateTestBase extends AppTest {
    static final ArrayList<String> TAGS = new ArrayList<>(Arrays.asList("谢谢老师的鼓励", "孩子回家很开心", "我们会继续培养", "在家也表现很好"));

    static Intent poke(String pokeId) {
        return new Intent().putExtra("poke_id", pokeId).putStringArrayListExtra("reply_content", TAGS);
    }

    /** Lays the list out tall enough for every row and returns the row at pos. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Clicks an attached view and lets posted work run (butterknife's click guard is reset by a post). */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The poke as the backend now holds it, read with the app's own signed request. */
    static JsonObject stored(String pokeId) {
        JsonObject[] out = new JsonObject[1];
        TmUrlUtil.<JsonObject>sendNet(server.baseUrl() + "stampFamily/getPokeInfo", Collections.singletonMap("poke_id", pokeId),
                TmUrlUtil.POST, new TypeToken<JsonObject>() { }, o -> out[0] = o, e -> { throw new AssertionError(e); });
        waitFor("poke " + pokeId, () -> out[0] != null);
        return out[0].getAsJsonObject("data");
    }
}
