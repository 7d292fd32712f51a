// Stand-in for the Pangle/CSJ ad SDK's express (SDK-drawn) ad (the SDK is not served): render()
// builds a plain view naming the code id, and the ad reports its exposure once that view is on
// screen and a click on it.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd extends StandInAd {
    private final int index;
    // transient: the SDK's ad is an interface, so beans that hold one (parsed by Gson) see no view fields
    private transient View expressView;
    private transient ExpressAdInteractionListener listener;

    TTNativeExpressAd(String codeId, int index) {
        super(codeId);
        this.index = index;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Builds the view; needs the context of the view the ad goes into. */
    public void render(android.content.Context context) {
        TextView view = new TextView(context);
        view.setText("Ad " + codeId + "-" + (index + 1));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        });
        expressView = view;
        whenOnScreen(view, () -> {
            if (listener != null) listener.onAdShow(view, 0);
        });
        if (listener != null) listener.onRenderSuccess(view, 0f, 0f);
    }

    public View getExpressAdView() { return expressView; }

    public void destroy() {
        expressView = null;
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
