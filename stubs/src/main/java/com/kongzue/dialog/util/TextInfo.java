/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3), written from this app's calls: text style for a dialog (font size in dp). */
package com.kongzue.dialog.util;

public class TextInfo {
    private int fontSize;

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }
}
