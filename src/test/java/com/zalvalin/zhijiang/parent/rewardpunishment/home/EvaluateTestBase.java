package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvalin.zhijiang.parent.rewardpunishment.AppTest;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TmUrlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;


/** Helpers shared by the evaluation record, detail and reply tests. */
public abstract class EvaluateTestBase extends AppTest {
    static final ArrayList<String> TAGS = new ArrayList<>(Arrays.asList("谢谢老师的鼓励", "孩子回家很开心", "我们会继续培养", "在家也表现很好"));

    static Intent poke(String pokeId) {
        return new Intent().putExtra("poke_id", pokeId).putStringArrayListExtra("reply_content", TAGS);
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
