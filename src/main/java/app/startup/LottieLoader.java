/*
 * Pairs the main view binding with a coroutine scope on the main dispatcher, in which the loader
 * jobs are launched so that they touch views from the UI thread.
 */
package app.startup;

import databinding.MainBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class LottieLoader {
    public final MainBinding binding;
    public final CoroutineScope scope;

    public LottieLoader(MainBinding binding) {
        this.binding = binding;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
