// Stand-in for kotlinx-coroutines-play-services' Task.await: suspends until the id is there.
package tasks;

import identity.IdSources;

import kotlin.coroutines.Continuation;

public final class TaskAwait {
    public static Object await(IdSources.Default source, Continuation<? super String> continuation) {
        return source.id.await(continuation);
    }
}
