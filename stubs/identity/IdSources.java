// Stand-in for Firebase installations' id task: a random id made once per process, in the background.
package identity;

import java.util.UUID;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class IdSources {
    public static final class Default {
        public static final Default INSTANCE = new Default();
        public final CompletableDeferred<String> id = CompletableDeferredKt.CompletableDeferred(null);

        private Default() {
            new Thread(() -> id.complete(UUID.randomUUID().toString())).start();
        }
    }
}
