// Stand-in for the Bugtags SDK (com.bugtags.library.Bugtags): only the members the app calls. It
// sends nothing; it logs each call.
package com.bugtags.library;

import android.util.Log;

public class Bugtags {

    public static void setUserData(String key, String value) {
        Log.i("Bugtags", "userData " + key + " = " + value);
    }
}
