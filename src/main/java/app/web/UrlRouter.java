/*
 * Intercepts WebView navigation and routes each URL by its prefix or host. Each prefix branch
 * builds a fresh Intent in the shared intent field and starts it, the first two through the
 * constructor's context and the rest through the WebView's own context. A URL whose host equals
 * one fixed value instead opens the game destination through MainActivity's NavController. Any
 * other URL falls to the closing prefix test, which decides whether the WebView loads the page
 * itself.
 */
package app.web;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import air.com.littlebigsnake.littlebigsnak.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import app.launch.StringConcat;

import com.google.firebase.messaging.s_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class UrlRouter extends WebViewClient {
    /**
     * Every prefix branch overwrites this and reads it back straight away, so between calls it
     * holds the Intent of the latest matching URL.
     */
    public Intent intent;
    /**
     * Used only by the first two branches, which meet at the end of the method; the other branches
     * start activities from view.getContext() instead.
     */
    public final Context context;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Context context;
        Intrinsics.checkNotNullParameter(url, s_2.m(-14738612032869L));
        Intent intentToStart;
        // Prefix tests are case sensitive because ignoreCase is false, and they run in order, so a
        // URL matching two prefixes takes the earlier branch.
        if (StringsKt.startsWith(url, s_2.m(-14755791902053L), false)) {
            this.intent = new Intent(s_2.m(-14785856673125L));
            this.intent.setType(s_2.m(-14931885561189L));
            Intent intent1 = this.intent;
            if (intent1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-14979130201445L));
                throw null;
            }
            // The extra carries the URL with every occurrence of one fixed substring replaced by
            // another, again matched case-sensitively.
            intent1.putExtra(s_2.m(-15009194972517L), StringsKt.replace(url, s_2.m(-15125159089509L), s_2.m(-15159518827877L), false));
            Intent intent2 = this.intent;
            if (intent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-15163813795173L));
                throw null;
            }
            // Wraps the Intent in a system chooser with a fixed title, so the user picks which app
            // receives it; the chooser is started at the end of the method.
            intentToStart = Intent.createChooser(intent2, s_2.m(-15193878566245L));
        } else if (StringsKt.startsWith(url, s_2.m(-15241123206501L), false)) {
            this.intent = new Intent(s_2.m(-15262598042981L));
            this.intent.setData(Uri.parse(url));
            intentToStart = this.intent;
            if (intentToStart == null) {
                Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-15408626931045L));
                throw null;
            }
        } else {
            if (StringsKt.startsWith(url, s_2.m(-15438691702117L), false)) {
                this.intent = new Intent(s_2.m(-15511706146149L), Uri.parse(url));
                Uri data = this.intent.getData();
                if (data != null) {
                    data.getAuthority();
                }
                // A missing WebView or context still returns true, so the URL is neither loaded
                // nor handed to another app.
                if (view == null) {
                    return true;
                }
                context = view.getContext();
                if (context == null) {
                    return true;
                }
                Intent intent4 = this.intent;
                if (intent4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-15657735034213L));
                    throw null;
                }
                context.startActivity(intent4);
                return true;
            }
            if (StringsKt.startsWith(url, s_2.m(-15687799805285L), false)) {
                this.intent = new Intent(s_2.m(-15782289085797L), Uri.parse(url));
                if (view == null) {
                    return true;
                }
                context = view.getContext();
                if (context == null) {
                    return true;
                }
                Intent intent5 = this.intent;
                if (intent5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-15898253202789L));
                    throw null;
                }
                context.startActivity(intent5);
                return true;
            } else if (StringsKt.startsWith(url, s_2.m(-15928317973861L), false)) {
                this.intent = new Intent(s_2.m(-15945497843045L), Uri.parse(url));
                if (view == null) {
                    return true;
                }
                context = view.getContext();
                if (context == null) {
                    return true;
                }
                Intent intent6 = this.intent;
                if (intent6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-16061461960037L));
                    throw null;
                }
                context.startActivity(intent6);
                return true;
            } else if (Intrinsics.areEqual(Uri.parse(url).getHost(), s_2.m(-16091526731109L))) {
                // Opens the game screen through the navigation graph
                MainActivity.companion.getClass();
                NavController navController = MainActivity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(s_2.m(-2807192884581L));
                    throw null;
                }
                NavOptions options = null;
                Bundle args = null;
                int destinationId;
                // The current destination is the top back stack entry, or the graph itself while
                // the back stack is empty.
                NavDestination navDestination = navController.backQueue.isEmpty() ? navController.graph : navController.backQueue.last().destination;
                if (navDestination == null) {
                    throw new IllegalStateException("no current navigation node");
                }
                int gameFragmentId = R.id.gameFragment;
                // If the current destination has an action with the gameFragment id, the action's
                // own target, options and default arguments are used; without one, the id is used
                // as the destination directly.
                NavAction navAction = navDestination.getAction(gameFragmentId);
                if (navAction != null) {
                    options = navAction.navOptions;
                    Bundle defaultArgs = navAction.defaultArguments;
                    destinationId = navAction.destinationId;
                    if (defaultArgs != null) {
                        // Default arguments are copied into a new Bundle, so the action's own
                        // Bundle is not the one passed to navigate.
                        args = new Bundle();
                        args.putAll(defaultArgs);
                    }
                } else {
                    destinationId = gameFragmentId;
                }
                // A zero destination is valid only as a pure pop: with popUpToId set, the back
                // stack is popped up to that entry, listeners are told only if something was
                // popped, and the URL counts as handled either way.
                if (destinationId == 0 && options != null && options.popUpToId != -1) {
                    if (navController.popBackStackInternal(options.popUpToId, options.popUpToInclusive, false)) {
                        navController.dispatchOnDestinationChanged();
                    }
                    return true;
                } else {
                    if (destinationId != 0) {
                        NavDestination target = navController.findDestination(destinationId);
                        // An id absent from the graph throws; when the id came from an action, the
                        // message names that action as well.
                        if (target == null) {
                            Context navContext = navController.context;
                            String displayName = NavDestination.Companion.getDisplayName(navContext, destinationId);
                            if (navAction == null) {
                                throw new IllegalArgumentException("Navigation action/destination " + displayName + " cannot be found from the current destination " + navDestination);
                            }
                            StringBuilder message = StringConcat.start("Navigation destination ", displayName, " referenced from action ");
                            message.append(NavDestination.Companion.getDisplayName(navContext, gameFragmentId));
                            message.append(" cannot be found from the current destination ");
                            message.append(navDestination);
                            throw new IllegalArgumentException(message.toString());
                        }
                        navController.navigate(target, args, options);
                        return true;
                    }
                    // Reached only when the destination id is zero and no popUpTo was given.
                    throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
                }
            }
            // Only URLs with one of these two prefixes are loaded by the WebView itself
            return !StringsKt.startsWith(url, s_2.m(-16134476404069L), false) && !StringsKt.startsWith(url, s_2.m(-16168836142437L), false);
        }
        // Both the chooser branch and the second prefix branch arrive here and start through the
        // context given to the constructor.
        this.context.startActivity(intentToStart);
        return true;
    }

    public UrlRouter(Context context) {
        s_2.m(-14704252294501L);
        this.context = context;
    }
}
