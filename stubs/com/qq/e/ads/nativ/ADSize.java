/* Stand-in for the Tencent GDT (优量汇) ad SDK: only what the ad helpers call, no ad service behind it. */
package com.qq.e.ads.nativ;

/** An ad's size in dp; FULL_WIDTH and AUTO_HEIGHT fill the width and wrap the height. */
public class ADSize {

    public static final int FULL_WIDTH = -1;

    public static final int AUTO_HEIGHT = -2;

    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
