/*
 * Runnable that makes a player surface's TextureView fully opaque and marks the surface ready. It
 * acts only while the surface's engine, the captured engine and the player's current engine are
 * all the same and the surface is not yet ready. A task created for an engine that has since been
 * replaced does nothing.
 */
package app.player;

import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine;
import com.ss.ttvideoengine.TTVideoEngine;

import java.util.Objects;

public final class PlayerAlphaTask implements Runnable {

    public PlayerAlphaTask(PlayerSurface playerSurface, TTVideoEngine videoEngine, PlayerEngine playerEngine) {
        this.holder = playerSurface;
        this.engine = videoEngine;
        this.player = playerEngine;
    }

    public final PlayerSurface holder;
    public final TTVideoEngine engine;
    public final PlayerEngine player;

    @Override
    public final void run() {
        PlayerSurface playerSurface = holder;
        TTVideoEngine videoEngine = engine;
        PlayerEngine playerEngine = player;
        // Reveal the surface once, and only while it still belongs to the current engine
        if (Objects.equals(playerSurface.getEngine(), videoEngine)
                && Objects.equals(videoEngine, playerEngine.getEngine()) && !playerSurface.getReady()) {
            // Clears the render callback's pending task reference before the surface is revealed.
            playerSurface.renderCallback.pendingTask = null;
            playerSurface.getTextureView().setAlpha(1.0f);
            // Once ready is set, any later run of this guard fails and the reveal is not repeated.
            playerSurface.setReady(true);
        }
    }
}
