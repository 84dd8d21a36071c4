// Compile-only overlay, not part of the app: the android.R.attr fields that the committed library
// R files name, with the framework's values, plus popupPromptView, which the framework keeps
// private (the value Debian's framework-res gives it). The build puts only R$attr.class before the
// framework on javac's classpath and removes it after compiling; at run time the constants are
// already inlined and the framework's own android.R is used.
package android;

public final class R {
    public static final class attr {
        public static final int actionLayout = 0x010102fb;
        public static final int actionProviderClass = 0x01010389;
        public static final int actionViewClass = 0x010102fc;
        public static final int alphabeticShortcut = 0x010101e3;
        public static final int background = 0x010100d4;
        public static final int checkable = 0x010101e5;
        public static final int checkableBehavior = 0x010101e0;
        public static final int checked = 0x01010106;
        public static final int dropDownHorizontalOffset = 0x010102ac;
        public static final int dropDownSelector = 0x01010175;
        public static final int dropDownVerticalOffset = 0x010102ad;
        public static final int dropDownWidth = 0x01010262;
        public static final int enabled = 0x0101000e;
        public static final int focusable = 0x010100da;
        public static final int gravity = 0x010100af;
        public static final int icon = 0x01010002;
        public static final int id = 0x010100d0;
        public static final int imeOptions = 0x01010264;
        public static final int inputType = 0x01010220;
        public static final int maxWidth = 0x0101011f;
        public static final int menuCategory = 0x010101de;
        public static final int numericShortcut = 0x010101e4;
        public static final int onClick = 0x0101026f;
        public static final int orderInCategory = 0x010101df;
        public static final int orientation = 0x010100c4;
        public static final int popupBackground = 0x01010176;
        public static final int popupPromptView = 0x011200ac;
        public static final int prompt = 0x0101017b;
        public static final int showAsAction = 0x010102d9;
        public static final int textColor = 0x01010098;
        public static final int textSize = 0x01010095;
        public static final int title = 0x010101e1;
        public static final int titleCondensed = 0x010101e2;
        public static final int visible = 0x01010194;
    }
}
