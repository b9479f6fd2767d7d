package app.launch;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import air.com.littlebigsnake.littlebigsnak.R;
import air.com.littlebigsnake.littlebigsnak.util.network.RemoteConfig;

import app.startup.LocalStore;
import app.startup.StartupTask;

import app.text.TextBase;

import base.Unit;

import com.google.firebase.messaging.StringDecoder;

import common.Utils;

import config.ConfigJson;

import coroutines.Continuation;

import dispatch.CoroutineDispatchers;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import keys.StoreKey;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.json.JSONObject;

import runtime.Checks;
import runtime.Launcher;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "air.com.littlebigsnake.littlebigsnak.MainActivity$checkDataStore$1", f = "MainActivity.kt", l = {111, 114, 117, 127}, m = "invokeSuspend")
public final class CheckDataStoreRoutine extends SuspendLambda implements Function2 {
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
                                    throw new IllegalStateException(StringDecoder.decode(-397716231525L));
                                }
                                Utils.throwOnFailure(result);
                                break startChecks;
                            }
                            Utils.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        Utils.throwOnFailure(result);
                        break readUrl;
                    }
                    Utils.throwOnFailure(result);
                } else {
                    Utils.throwOnFailure(result);
                    StoreKey.State stateKey = StoreKey.State.INSTANCE;
                    this.label = 1;
                    result = LocalStore.Entry.read(stateKey, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                String state = (String) result;
                if (!Checks.areEqual(state, StringDecoder.decode(-2579240293L))) {
                    if (Checks.areEqual(state, StringDecoder.decode(-144313161061L))) {
                        Utils.log(StringDecoder.decode(-161493030245L));
                        MainActivity.orientationFlow.tryEmit(new Integer(R.id.gameFragment));
                        return Unit.INSTANCE;
                    }
                    Utils.log(StringDecoder.decode(-277457147237L));
                    // Load the remote settings; any failure hides the offer
                    try {
                        JSONObject object = ConfigJson.load();
                        RemoteConfig config = RemoteConfig.INSTANCE;
                        config.setLinkerUrl(object.getString(StringDecoder.decode(-4009783727461L)));
                        config.setOfferUrl(object.getString(StringDecoder.decode(-4052733400421L)));
                        String displayOffer = object.getString(StringDecoder.decode(-4095683073381L));
                        config.setDisplayOffer(TextBase.matches(displayOffer, StringDecoder.decode(-4327611307365L)));
                        Utils.log(StringDecoder.decode(-4349086143845L) + config.getLinkerUrl() + StringDecoder.decode(-4701273462117L)
                                + config.getOfferUrl() + StringDecoder.decode(-4885957055845L) + config.isDisplayOffer()
                                + StringDecoder.decode(-5070640649573L));
                    } catch (Exception e) {
                        Utils.log(StringDecoder.decode(-5182309799269L) + e.getMessage());
                        RemoteConfig.INSTANCE.setDisplayOffer(Boolean.FALSE);
                    }
                    this.label = 4;
                    if (MainActivity.initServices(activity, this) == suspended) {
                        return suspended;
                    }
                    break startChecks;
                }
                Utils.log(StringDecoder.decode(-24054076773L));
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
                StartupTask task = StartupTask.INSTANCE;
                this.label = 3;
                if (task.run(this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        Launcher.launch(activity.scope, CoroutineDispatchers.ioDispatcher, new CheckingRoutine(null), 2);
        DefaultScheduler dispatcher = CoroutineDispatchers.defaultDispatcher;
        CheckingOfferRoutine routine = new CheckingOfferRoutine(null);
        Launcher.launch(activity.scope, dispatcher, routine, 2);
        return Unit.INSTANCE;
    }
}
