package app.launch;

import air.com.littlebigsnake.littlebigsnak.MainActivity;

import coroutines.Continuation;

import suspending.ContinuationImpl;
import suspending.DebugMetadata;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity", f = "MainActivity.kt", l = {139, 143}, m = "initServices")
public final class InitServicesContinuation extends ContinuationImpl {
    public MainActivity savedActivity;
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
