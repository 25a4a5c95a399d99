/*
 * Implements several small callbacks in one class, with the int kind choosing behaviour where it
 * matters. findValueByNumber maps wire numbers to enums: process states for kind 12, ad request
 * types for 23, consent types for 27, and diagnostic ad types for any other kind. get returns a
 * new single-thread executor wrapper for kind 6 and the shared service otherwise. The remaining
 * members do not read kind. They build a stroke paint, compute tab-indicator bounds and slide the
 * indicator, and rebuild named components. They also map verbosity numbers, log a skipped crash
 * event, resume a paused session and report a fixed name.
 */
package app.session;

import tabs.TabItemView;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;
import com.google.protobuf.Internal;

import exec.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import gateway.DeveloperConsentType;
import gateway.AdRequestType;
import gateway.DiagnosticAdType;

import sessions.SessionVerbosity;
import sessions.ProcessState;

import components.ComponentSpec;
import components.RegistrarProcessor;

import providers.SharedService;

import tracing.NamedFactory;

public class FirebaseTaskHub implements ItemFactory, tasks.Task, events.EventReceiver, inject.InstanceProvider, Internal.EnumLiteMap<Internal.EnumLite>, Internal.ListAdapter.Converter<Object, Object>, RegistrarProcessor {
    public static FirebaseTaskHub instance;
    /**
     * Chooses the enum family in findValueByNumber and the object returned by get.
     */
    public int kind;

    public FirebaseTaskHub(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is never read; for example a variant of 18 or 23 gives kind 1, while 16
     * and 25 are kept.
     */
    public FirebaseTaskHub(int variant, int extra) {
        // Only known variants are kept; any other value falls back to 1
        this(variant == 2 || variant == 3 || variant == 29 || (variant >= 14 && variant <= 17) || ((variant >= 19 && variant <= 22) || (variant >= 24 && variant <= 26)) ? variant : 1);
    }

    public static final Paint createStrokePaint(float strokeWidth, int color) {
        // A width of zero or below yields null instead of a paint, so callers must handle a
        // missing paint.
        if (strokeWidth <= 0.0f) {
            return null;
        }
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        return paint;
    }

    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        // A null view gives an empty rectangle at the origin.
        if (view == null) {
            return new RectF();
        }
        // The rectangle shrinks to the tab's content only when the indicator is not full width and
        // the view is a TabItemView; otherwise it is the view's frame.
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabItemView)) {
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Content narrower than 24dp is widened to 24dp, so the indicator keeps a minimum
            // width.
            int minWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            // Centred on the tab: for a tab spanning 100–300 by 0–48 with 80×20 content, the
            // centre is (200, 24) and the result is 160, 14, 240, 34. Odd sizes lose a pixel to
            // integer division.
            return new RectF(centerX - (contentWidth / 2), centerY - (contentHeight / 2), (contentWidth / 2) + centerX, (contentHeight / 2) + centerY);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Override
    public final List buildComponents(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList<>();
        // Components keep their order; each named one is rebuilt around a NamedFactory that wraps
        // the original spec, and unnamed ones pass through unchanged.
        for (ComponentSpec component : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                NamedFactory factory = new NamedFactory(name, component, 1);
                component = new ComponentSpec(name, component.interfaces, component.dependencies, component.eventTypes, component.instantiation, factory, component.kind);
            }
            list.add(component);
        }
        return list;
    }

    @Override
    public final Object createEmptyList() {
        return new ArrayList<>();
    }

    @Override
    public final Object convert(Object value) {
        SessionVerbosity verbosity = SessionVerbosity.forNumber((Integer) value);
        // Unknown numbers map to SESSION_VERBOSITY_NONE rather than null.
        return verbosity == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : verbosity;
    }

    @Override
    public final void onEvent(Bundle bundle) {
        // The bundle is not read; the only effect is a debug line, written when the tag is
        // loggable at level 3 (Log.DEBUG).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final void execute() {
        // Runs only while the lifecycle is active and the session is not yet resumed, so repeated
        // calls after a resume do nothing.
        if (!adsession.SessionMonitor.lifecycle.active || adsession.SessionMonitor.isResumed()) {
            return;
        }
        logging.DebugLog.log("Resuming session.");
        tasks.TaskRunner.shared.restart();
        adsession.SessionMonitor.resume();
    }

    public void adjustIndicator(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        RectF tabBounds = getTabBounds(tabLayout, startView);
        RectF tabBounds2 = getTabBounds(tabLayout, endView);
        // Left and right edges are interpolated while top and bottom stay; at fraction 0.25, lefts
        // 0 and 200 give 0 + round(0.25 × 200) = 50.
        drawable.setBounds(AnimationUtils.lerp((int) tabBounds.left, (int) tabBounds2.left, fraction), drawable.getBounds().top, AnimationUtils.lerp((int) tabBounds.right, (int) tabBounds2.right, fraction), drawable.getBounds().bottom);
    }

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        int kind = this.kind;
        // Numbers outside each family's table give null.
        if (kind != 12) {
            if (kind == 23) {
                if (number == 0) {
                    return AdRequestType.AD_REQUEST_TYPE_UNSPECIFIED;
                }
                if (number == 1) {
                    return AdRequestType.AD_REQUEST_TYPE_FULLSCREEN;
                }
                if (number == 2) {
                    return AdRequestType.AD_REQUEST_TYPE_BANNER;
                }
                return null;
            }
            if (kind == 27) {
                switch (number) {
                    case 0:
                        return DeveloperConsentType.DEVELOPER_CONSENT_TYPE_UNSPECIFIED;
                    case 1:
                        return DeveloperConsentType.DEVELOPER_CONSENT_TYPE_CUSTOM;
                    case 2:
                        return DeveloperConsentType.DEVELOPER_CONSENT_TYPE_NON_BEHAVIORAL;
                    case 3:
                        return DeveloperConsentType.DEVELOPER_CONSENT_TYPE_PIPL_CONSENT;
                    case 4:
                        return DeveloperConsentType.DEVELOPER_CONSENT_TYPE_PRIVACY_CONSENT;
                    case 5:
                        return DeveloperConsentType.DEVELOPER_CONSENT_TYPE_GDPR_CONSENT;
                    case 6:
                        return DeveloperConsentType.DEVELOPER_CONSENT_TYPE_USER_OVER_AGE_LIMIT;
                    default:
                        return null;
                }
            }
            if (number == 0) {
                return DiagnosticAdType.DIAGNOSTIC_AD_TYPE_UNSPECIFIED;
            }
            if (number == 1) {
                return DiagnosticAdType.DIAGNOSTIC_AD_TYPE_FULLSCREEN;
            }
            if (number == 2) {
                return DiagnosticAdType.DIAGNOSTIC_AD_TYPE_BANNER;
            }
            return null;
        }
        if (number == 0) {
            return ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
        }
        if (number == 1) {
            return ProcessState.FOREGROUND;
        }
        if (number == 2) {
            return ProcessState.BACKGROUND;
        }
        if (number == 3) {
            return ProcessState.FOREGROUND_BACKGROUND;
        }
        return null;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 6:
                // Every call creates a new single-thread executor, so callers do not share one.
                return new TaskExecutor(Executors.newSingleThreadExecutor(), 2);
            default:
                {
                    SharedService service = SharedService.instance;
                    // Any other kind returns the static service and throws if it has not been set
                    // yet.
                    if (service == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return service;
                }
        }
    }

    @Override
    public final String getName() {
        // The same name is returned whatever the kind.
        return "onResume";
    }
}
