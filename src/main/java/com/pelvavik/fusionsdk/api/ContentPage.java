/*
 * Defines a paged content feed that hands the host its fragment as type T. It offers listener
 * hooks for page loading, item switches, video playback and button taps. Every item reaches a
 * listener as a ContentItem, which carries only an id and a duration. canBackPress and isValid let
 * the host query the page's state, and destroy ends its use.
 */
package com.pelvavik.fusionsdk.api;

public interface ContentPage<T> {
    /**
     * 页面加载回调
     */
    interface OnPageLoadListener {
        /**
         * 开始加载
         */
        void onLoadStart(int pageIndex);

        /**
         * 加载完成
         */
        void onLoadFinish(int pageIndex);

        /**
         * 加载失败
         */
        void onLoadError(int errorCode, String errorMessage);
    }

    /**
     * 切换页面
     */
    interface OnPageChangeListener {
        void onPageChange(int position, ContentItem item);
    }

    /**
     * 视频播放
     */
    interface VideoListener {
        void onVideoPlayComplete(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayStart(ContentItem item);
    }

    /**
     * 视频按钮
     */
    interface VideoBtnClickListener {
        void onAvatarClick(ContentItem item);

        void onClickLikeBtn(ContentItem item, boolean unlike);

        void onCommentsClick(ContentItem item);
    }

    /**
     * A plain data holder with public mutable fields; toString prints both fields.
     */
    class ContentItem {
        public String id;
        public long duration;

        @Override
        public String toString() {
            return "ContentItem{" +
                    "id='" + id + '\'' +
                    ", duration=" + duration +
                    '}';
        }
    }

    /**
     * 设置加载监听
     */
    void setPageLoadListener(OnPageLoadListener onPageLoadListener);

    /**
     * 销毁
     */
    void destroy();

    /**
     *  刷新列表
     */
    void refresh();

    /**
     * 设置内容切换
     */
    void setPageChangeListener(OnPageChangeListener onPageChangeListener);

    /**
     * 设置视频播放监听
     */
    void setVideoListener(VideoListener videoListener);

    /**
     * 设置按钮点击监听
     */
    void setVideoBtnClickListener(VideoBtnClickListener videoBtnClickListener);

    /**
     * 是否可以处理返回
     */
    boolean canBackPress();

    /**
     * 返回内容 Fragment
     */
    T getFragment();

    /**
     * 内容是否可用
     */
    boolean isValid();
}
