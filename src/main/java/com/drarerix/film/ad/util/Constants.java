/*
 * Holds the two Pangolin ad slot ID strings, one for information-flow ads and one for reward
 * videos.
 */
package com.drarerix.film.ad.util;

/**
 * 广告位ID
 */
public class Constants {

    public static final String PANGOLIN_INFO_FLOW_ID_ALL = "YOUR_PANGOLIN_INFO_FLOW_ID";   //穿山甲信息流广告位ID

    public static final String PANGOLIN_VIDEO_ID = "YOUR_PANGOLIN_VIDEO_ID";   //穿山甲激励视频广告位ID
}
