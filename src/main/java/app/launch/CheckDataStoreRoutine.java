package app.launch;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import air.com.littlebigsnake.littlebigsnak.R;
import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import app.startup.LocalStore;
import app.startup.OneSignalUtil;

import kotlin.text.StringsKt;

import kotlin.Unit;

import com.google.firebase.messaging.s_2;

import common.Tools;

import kotlin.ResultKt;

import config.ConfigJson;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import keys.StoreKey;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checkDataStore$1", f = "MainActivity.kt", l = {111, 114, 117, 127}, m = "invokeSuspend")
public final class CheckDataStoreRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;

    public CheckDataStoreRoutine(MainActivity activity, Continuation<? super CheckDataStoreRoutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckDataStoreRoutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckDataStoreRoutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MainActivity activity = this.activity;
        startChecks: {
            readUrl: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw new IllegalStateException(s_2.m(-397716231525L));
                                }
                                ResultKt.throwOnFailure(result);
                                break startChecks;
                            }
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(result);
                        break readUrl;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    StoreKey.State stateKey = StoreKey.State.INSTANCE;
                    this.label = 1;
                    result = LocalStore.Entry.read(stateKey, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                String state = (String) result;
                if (!Intrinsics.areEqual(state, s_2.m(-2579240293L))) {
                    if (Intrinsics.areEqual(state, s_2.m(-144313161061L))) {
                        Tools.log(s_2.m(-161493030245L));
                        MainActivity.orientationFlow.tryEmit(new Integer(R.id.gameFragment));
                        return Unit.INSTANCE;
                    }
                    Tools.log(s_2.m(-277457147237L));
                    // Load the remote settings; any failure hides the offer
                    try {
                        JSONObject object = ConfigJson.load();
                        RemoteConfig config = RemoteConfig.INSTANCE;
                        config.setLinkerUrl(object.getString(s_2.m(-4009783727461L)));
                        config.setOfferUrl(object.getString(s_2.m(-4052733400421L)));
                        String displayOffer = object.getString(s_2.m(-4095683073381L));
                        config.setDisplayOffer(StringsKt.equals(displayOffer, s_2.m(-4327611307365L), true));
                        Tools.log(s_2.m(-4349086143845L) + config.getLinkerUrl() + s_2.m(-4701273462117L)
                                + config.getOfferUrl() + s_2.m(-4885957055845L) + config.isDisplayOffer()
                                + s_2.m(-5070640649573L));
                    } catch (Exception e) {
                        Tools.log(s_2.m(-5182309799269L) + e.getMessage());
                        RemoteConfig.INSTANCE.setDisplayOffer(Boolean.FALSE);
                    }
                    this.label = 4;
                    if (MainActivity.initServices(activity, this) == suspended) {
                        return suspended;
                    }
                    break startChecks;
                }
                Tools.log(s_2.m(-24054076773L));
                StoreKey.Url urlKey = StoreKey.Url.INSTANCE;
                this.label = 2;
                result = LocalStore.Entry.read(urlKey, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            String url = (String) result;
            if (url != null) {
                MainActivity.webViewUrl = url;
                MainActivity.orientationFlow.tryEmit(new Integer(R.id.webViewFragment));
                OneSignalUtil task = OneSignalUtil.INSTANCE;
                this.label = 3;
                if (task.initialize(this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        BuildersKt.launch(activity.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckingRoutine(null));
        DefaultScheduler dispatcher = DefaultScheduler.INSTANCE;
        CheckingOfferRoutine routine = new CheckingOfferRoutine(null);
        BuildersKt.launch(activity.scope, dispatcher, CoroutineStart.DEFAULT, routine);
        return Unit.INSTANCE;
    }
}
