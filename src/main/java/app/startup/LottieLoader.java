package app.startup;

import binding.LoaderBinding;
import concurrency.CoroutineScope;
import concurrency.Dispatchers;
import scopes.Scopes;

/**
 * Each loader owns the scope that ShowNotNetworkJob launches its HideLoaderJob into.
 */
public final class LottieLoader {
    public final LoaderBinding binding;
    public final CoroutineScope scope;

    public LottieLoader(LoaderBinding binding) {
        this.binding = binding;
        kotlinx.coroutines.scheduling.c_2 defaultDispatcher = Dispatchers.DEFAULT;
        this.scope = Scopes.create(kotlinx.coroutines.internal.k_2.a);
    }
}
