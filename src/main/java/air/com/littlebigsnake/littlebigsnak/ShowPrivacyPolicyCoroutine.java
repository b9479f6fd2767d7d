package air.com.littlebigsnake.littlebigsnak;

import android.view.View;

import com.google.firebase.messaging.s_2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$Companion$showPrivacyPolicy$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowPrivacyPolicyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowPrivacyPolicyCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowPrivacyPolicyCoroutine(Continuation<? super ShowPrivacyPolicyCoroutine> completion) {
        // Arity 2 matches invoke, which takes the scope and the completion.
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowPrivacyPolicyCoroutine((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity.companion.getClass();
        // getBinding throws if MainActivity.onCreate has not stored the binding yet.
        var webView = MainActivity.Companion.getBinding().webView;
        // The page load starts before the view is made visible.
        webView.loadUrl(s_2.m(-2386286089573L));
        webView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
