/* Stand-in for Kongzue DialogV3's DialogSettings (com.kongzue.dialog.util), written from this app's calls:
 * the global settings the app sets; the stand-in dialogs read none of them. */
package com.kongzue.dialog.util;

import android.content.Context;

public class DialogSettings {
    public enum STYLE {STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS}

    public enum THEME {LIGHT, DARK}

    public static boolean DEBUGMODE;
    public static boolean autoShowInputKeyboard;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static boolean isUseBlur;
    public static boolean modalDialog;

    public static void init() {
    }

    public static void checkRenderscriptSupport(Context context) {
    }
}
