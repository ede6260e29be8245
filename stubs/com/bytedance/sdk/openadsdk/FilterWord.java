/* Stand-in for the Pangolin (穿山甲) ad SDK: only what the ad helpers call, no ad service behind it. */
package com.bytedance.sdk.openadsdk;

/** A dislike reason. */
public class FilterWord {

    private final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
