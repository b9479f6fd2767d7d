package app.launch;

import air.com.littlebigsnake.littlebigsnak.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity", f = "MainActivity.kt", l = {139, 143}, m = "initServices")
public final class InitServicesContinuation extends ContinuationImpl {
    public MainActivity owner;
    public Object result;
    public int label;
    public final MainActivity activity;

    public InitServicesContinuation(MainActivity activity, Continuation<? super InitServicesContinuation> continuation) {
        super((Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.initServices(this.activity, this);
    }
}
