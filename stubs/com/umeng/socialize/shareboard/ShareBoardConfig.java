// Stand-in for the Umeng share/sign-in SDK, which is not served: the share board's look.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    private int menuItemBackgroundShape;

    public void setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
    }
}
