// Stand-in for the video engine SDK (com.ss.ttvideoengine), which is not served: a source made of
// direct URLs, built with a Builder as the app's callers do.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    private final Object tag;
    private final List<UrlItem> items;

    DirectUrlSource(Builder b) {
        vid = b.vid;
        tag = b.tag;
        items = Collections.unmodifiableList(new ArrayList<>(b.items));
    }

    @Override
    public String vid() {
        return vid;
    }

    @Override
    public Object tag() {
        return tag;
    }

    public List<UrlItem> urlItems() {
        return items;
    }

    /** The first URL, or null when the source has none. */
    public String firstUrl() {
        return items.isEmpty() ? null : items.get(0).url;
    }

    @Override
    public String toString() {
        return "DirectUrlSource{vid=" + vid + ", url=" + firstUrl() + "}";
    }

    public static class Builder {
        private String vid;
        private Object tag;
        private final List<UrlItem> items = new ArrayList<>();

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(this);
        }
    }

    public static class UrlItem {
        public final String url;
        /**
         * Held but never read here: the engine's preloads key their cached byte counts by the
         * source's vid, while the SDK uses this key for its media cache.
         */
        public final String cacheKey;

        UrlItem(String url, String cacheKey) {
            this.url = url;
            this.cacheKey = cacheKey;
        }

        public static class Builder {
            private String url;
            private String cacheKey;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(url, cacheKey);
            }
        }
    }
}
