/* Stand-in for the Tencent GDT (优量汇) ad SDK: only what the ad helpers call, no ad service behind it. */
package com.qq.e.ads.cfg;

/** The placeholders play no video, so the options are taken and not kept. */
public class VideoOption {

    public interface AutoPlayPolicy {
        int ALWAYS = 1;
    }

    public static class Builder {

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
