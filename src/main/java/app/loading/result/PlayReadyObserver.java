/*
 * Watches player state events for the result video screen. On a ready state it logs the transition
 * and runs ResultVideoCoverCoroutine with the event and fragment in a coroutine on the main
 * dispatcher, tied to the fragment's lifecycle scope.
 */
package app.loading.result;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.dn.picture.ui.confirm.ResultVideoFragment;

import app.main.log.LogFacade;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.feature.picture.media.player.PlayStateEvent;

public final class PlayReadyObserver implements Observer {
    public final ResultVideoFragment fragment;

    @Override
    public final void onChanged(Object it) {
        PlayStateEvent event = (PlayStateEvent) it;
        int ordinal = event.state.ordinal();
        // Both of these states mean the player is ready
        if (ordinal == 1 || ordinal == 5) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                new ResultVideoCoverCoroutine(event, fragment).invoke();
                return Unit.INSTANCE;
            });
            LogFacade.Logger logger = LogFacade.scoped("vision:");
            logger.nativeLogger.debug("", "PlayState.READY", null);
        }
    }

    public PlayReadyObserver(ResultVideoFragment resultVideoFragment) {
        this.fragment = resultVideoFragment;
    }
}
