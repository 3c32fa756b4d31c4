/*
 * Builds the composable rows of a settings screen and holds the non-UI helpers behind it: matching
 * a locale to one of the engine's language ids, creating a native speech engine, rescaling a value
 * through a percent-scaled gain curve, and moving preferences and dictionary files into
 * device-protected storage. Each composable merges its caller's change flags with per-argument
 * checks, runs its body only when those checks allow it, and ends by storing an object built from
 * its own arguments in the scope it obtains, when there is one. percentSteps and gainCurve are
 * parallel tables that only scaleValue reads. dictPathKey names the preference keys that
 * migrateToProtectedStorage later rewrites.
 */
package app.controls;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.compose.runtime.MutableState;

import g2.j0_2;

import i0.g3_2;
import i0.i3_2;
import i0.l1_2;
import i0.s3;
import i0.t3_2;
import i0.u1_2;
import i0.x2_2;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import l0.f0_2;
import l0.q1_2;

import org.garrilor.EvvNative;
import org.garrilor.R;

import w1.x_2;

import z.d0_2;
import z.h0_2;
import z.p0_2;
import z.q0_2;
import z.t0_2;

/**
 * Declared abstract and holding only static members, so it serves as a holder of functions and
 * shared tables and is never instantiated.
 */
public abstract class DictionaryUtils {
    /**
     * Three content holders are created once in the static block; SettingsContent passes topBar on
     * to u1_2.a.
     */
    public static final t0.f titleText;
    public static final t0.f topBar;
    public static final t0.f cancelText;
    /**
     * Step scale for scaleValue: 17 ascending values from 0 to 250, index-aligned with gainCurve.
     * scaleValue clamps its input into this range and treats steps[16] as the top.
     */
    public static final int[] percentSteps;
    /**
     * Gain at each percentSteps entry, also 17 values and strictly increasing, from 0.4 at step 0
     * through 1.0 at step 50 to 21.17 at step 250. scaleValue interpolates linearly between
     * neighbouring entries in both directions.
     */
    public static final double[] gainCurve;

    static {
        TopBarOrSpacer titleContent = new TopBarOrSpacer(17, (byte) 0);
        titleText = new t0.f(-951968217, false, titleContent);
        TopBarOrSpacer topBarContent = new TopBarOrSpacer(18, (byte) 0);
        topBar = new t0.f(-694465941, false, topBarContent);
        CancelLabel cancelContent = new CancelLabel(2);
        cancelText = new t0.f(-1741119104, false, cancelContent);
        percentSteps = new int[]{0, 5, 10, 20, 30, 40, 50, 60, 70, 85, 100, 125, 150, 175, 200, 225, 250};
        gainCurve = new double[]{0.4, 0.416, 0.45, 0.552, 0.675, 0.823, 1.0, 1.226, 1.504, 1.976, 2.74, 4.383, 6.986,
                11.801, 16.633, 20.427, 21.17};
    }

    /**
     * Draws label as clickable text with padding 16 and 14 that calls onClick, with a semantics
     * object built from label attached to it.
     */
    public static final void ActionRow(String label, Function0 onClick, l0.q_2 composer, int changed) {
        composer.X(558088691);
        // dirty merges the caller's flags with whether label and onClick compare as changed. The
        // body below runs only when composer.O allows it for these bits.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        int noChange = 0;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            j0_2 textStyle = ((s3) composer.j(t3_2.a)).j;
            z0.m_2 modifier = h0_2.j(v.o_2.e(t0_2.a, onClick), 16, 14);
            int labelBits = dirty & 0xe;
            int labelChanged = labelBits == 4 ? 1 : noChange;
            Object semantics = composer.L();
            // The semantics object holds only label, so only a change to label's flag, or the
            // empty marker read back, leads to a new one.
            if (labelChanged != 0 || semantics == l0.l_2.a) {
                semantics = new ActionRowSemantics(label, 1);
                composer.f0(semantics);
            }
            i3_2.b(label, d2.n_2.a(modifier, (Function1) semantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle,
                    composer, labelBits, 131068);
        } else {
            composer.R();
        }
        // Runs whether or not the body ran, so the restart object always gets the original changed
        // value and arguments.
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionRowRestart(changed, 5, label, onClick);
        }
    }

    /**
     * Shows label together with the currently selected option as clickable text. A click sets a
     * remembered flag, and while that flag is true a dialog is shown with the options, the
     * selection and onSelect.
     */
    public static final void ChoiceRow(String label, List options, int selected, Function1 onSelect,
            l0.q_2 composer, int changed) {
        composer.X(-924104330);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.h(options) ? 32 : 16)
                | (composer.d(selected) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Object dialogState = composer.L();
            l0.h_2 empty = l0.l_2.a;
            if (dialogState == empty) {
                // showDialog starts false and lives across calls. The FlagSetter objects built
                // with codes 0 and 1, used by the row click and the dialog dismiss, act on this
                // same state.
                dialogState = l0.r_2.r(Boolean.FALSE);
                composer.f0(dialogState);
            }
            MutableState showDialog = (MutableState) dialogState;
            // An out-of-range index such as -1 or options.size() shows an empty string instead of
            // throwing.
            String selectedText = (String) (selected >= 0 && selected < options.size() ? options.get(selected) : "");
            String description = g6.a_2.m0(R.string.labelled_value, new Object[]{label, selectedText}, composer);
            j0_2 textStyle = ((s3) composer.j(t3_2.a)).j;
            z.t_2 fillWidth = t0_2.a;
            Object openAction = composer.L();
            if (openAction == empty) {
                openAction = new FlagSetter(showDialog, 0);
                composer.f0(openAction);
            }
            z0.m_2 modifier = h0_2.j(v.o_2.e(fillWidth, (Function0) openAction), 16, 14);
            // Semantics hold label and selectedText, so a new selection rebuilds them even when
            // label is unchanged.
            boolean semanticsChanged = (dirty & 0xe) == 4 | composer.f(selectedText);
            Object semantics = composer.L();
            if (semanticsChanged || semantics == empty) {
                semantics = new SemanticsSetter(2, label, selectedText);
                composer.f0(semantics);
            }
            i3_2.b(description, d2.n_2.a(modifier, (Function1) semantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 131068);
            // The dialog branch is entered only while showDialog is true. Each branch opens with
            // its own W key, and both are followed by composer.p(false).
            if ((Boolean) showDialog.getValue()) {
                composer.W(748853737);
                Object dismissAction = composer.L();
                if (dismissAction == empty) {
                    dismissAction = new FlagSetter(showDialog, 1);
                    composer.f0(dismissAction);
                }
                // The dialog content receives a RowRestart that holds showDialog as well as
                // options, selected and onSelect. This is a different constructor form from the
                // restart object built after the body.
                l1_2.a((Function0) dismissAction, t0.k_2.c(1310475267, new ChoiceDialogPart(6, showDialog), composer), null,
                        t0.k_2.c(469797895, new ChoiceDialogPart(7, label), composer),
                        t0.k_2.c(-814113272, new RowRestart(options, selected, onSelect, showDialog), composer), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526);
            } else {
                composer.W(738822540);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RowRestart(label, options, selected, onSelect, changed);
        }
    }

    /**
     * Its parameter order differs from the other rows: changed comes before composer. It draws
     * only a 16-unit spacer from t0_2.b.
     */
    public static final void SectionSpacer(int changed, l0.q_2 composer) {
        composer.X(1838970722);
        if (composer.O(changed & 1, changed != 0)) {
            h0_2.c(composer, t0_2.b(z0.j_2.a, 16));
        } else {
            composer.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TopBarOrSpacer(changed);
        }
    }

    /**
     * Registers an activity-result launcher whose callback gets settings and a counter state. It
     * then hands content built from settings, the launcher and the counter to u1_2.a, together
     * with topBar.
     */
    public static final void SettingsContent(SettingsState settings, l0.q_2 composer, int changed) {
        composer.X(1344658343);
        int dirty = (composer.h(settings) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Object counterState = composer.L();
            l0.h_2 empty = l0.l_2.a;
            if (counterState == empty) {
                // counter starts at 0. The same MutableState goes to the result callback and to
                // SettingsRows, so both work on one value.
                counterState = l0.r_2.r(0);
                composer.f0(counterState);
            }
            MutableState counter = (MutableState) counterState;
            l5.f contract = new l5.f(13);
            boolean settingsChanged = composer.h(settings);
            Object resultCallback = composer.L();
            // The callback is rebuilt whenever settings compares as changed, so it does not keep
            // an older settings object.
            if (settingsChanged || resultCallback == empty) {
                resultCallback = new SettingsAction(13, settings, counter);
                composer.f0(resultCallback);
            }
            Function1 onResult = (Function1) resultCallback;
            l0.r_2.v(contract, composer);
            MutableState currentOnResult = l0.r_2.v(onResult, composer);
            Object[] inputs = new Object[0];
            Object keyFactory = composer.L();
            if (keyFactory == empty) {
                keyFactory = new b.p_2(1);
                composer.f0(keyFactory);
            }
            Function0 keyInit = (Function0) keyFactory;
            // key comes from w0.h_2.b with no inputs and keyInit as its factory. It is one of the
            // registration keys below, so a different key leads to a new register object.
            String key = (String) w0.h_2.b(Arrays.copyOf(inputs, 0), w0.h_2.a_3, keyInit, composer, 3456);
            ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.j(c.e_2.a);
            // If no owner is provided, the Context chain is searched instead. A non-wrapper
            // Context that is not an ActivityResultRegistryOwner ends the search with null.
            if (registryOwner == null) {
                composer.W(1213380307);
                Context context = (Context) composer.j(x1.h0_2.b);
                // Unwrap the context chain until a registry owner is found
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof ActivityResultRegistryOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    registryOwner = (ActivityResultRegistryOwner) context;
                    break;
                }
            } else {
                composer.W(1213379439);
            }
            composer.p(false);
            // Reached with null when neither the provided owner nor any context in the chain is an
            // ActivityResultRegistryOwner.
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The cast assumes the owner is a b.m_2; any other ActivityResultRegistryOwner makes
            // this line throw ClassCastException.
            b.l_2 registry = ((b.m_2) registryOwner).p;
            Object launcherState = composer.L();
            if (launcherState == empty) {
                launcherState = new c.a_2();
                composer.f0(launcherState);
            }
            c.a_2 realLauncher = (c.a_2) launcherState;
            Object launcherHolder = composer.L();
            if (launcherHolder == empty) {
                // launcher wraps the single realLauncher object, so SettingsRows receives the same
                // wrapper across calls even when the registration below is replaced.
                launcherHolder = new c.f(realLauncher);
                composer.f0(launcherHolder);
            }
            c.f launcher = (c.f) launcherHolder;
            // A change to realLauncher, registry, key, contract or currentOnResult produces a new
            // register object.
            boolean registerChanged = composer.h(realLauncher) | composer.h(registry) | composer.f(key)
                    | composer.h(contract) | composer.f(currentOnResult);
            Object registerEffect = composer.L();
            if (registerChanged || registerEffect == empty) {
                c.b_2 register = new c.b_2(realLauncher, registry, key, contract, currentOnResult, 0);
                composer.f0(register);
                registerEffect = register;
            }
            Function1 registerCallback = (Function1) registerEffect;
            // The effect object uses a narrower set of keys than the register object, namely
            // registry, key and contract.
            boolean effectKeysChanged = composer.f(registry) | composer.f(key) | composer.f(contract);
            Object effect = composer.L();
            if (effectKeysChanged || effect == empty) {
                effect = new f0_2(registerCallback);
                composer.f0(effect);
            }
            f0_2 disposableEffect = (f0_2) effect;
            t0.f content = t0.k_2.c(612837558, new SettingsRows(settings, launcher, counter), composer);
            u1_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 805306416);
        } else {
            composer.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SettingsComposable(settings, changed);
        }
    }

    /**
     * Shows label and the percent as text above a slider over 0 to 100, inside a focusable column.
     * The column's key handler receives onAdjust and onChange.
     */
    public static final void PercentSlider(String label, int percent, Function1 onChange, Function1 onAdjust,
            l0.q_2 composer, int changed) {
        composer.X(1125786583);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.d(percent) ? 32 : 16)
                | (composer.h(onChange) ? 256 : 128) | (composer.h(onAdjust) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            String spoken = g6.a_2.m0(R.string.percent_spoken, new Object[]{percent}, composer);
            z0.m_2 padded = h0_2.j(t0_2.a, 16, 8);
            int adjustBits = dirty & 0x1c00;
            int changeBits = dirty & 0x380;
            // The key handler is built from onAdjust and onChange only, so it is rebuilt when
            // either flag reports a change and not when percent changes.
            int keyHandlerChanged = (adjustBits == 2048 ? 1 : 0) | (changeBits == 256 ? 1 : 0);
            Object keyHandler = composer.L();
            l0.h_2 empty = l0.l_2.a;
            if (keyHandlerChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyEventHandler(0, onAdjust, onChange);
                composer.f0(keyHandler);
            }
            z0.m_2 focusable = v.o_2.f(o1.d_2.c(padded, (Function1) keyHandler), true, null);
            // Semantics capture label, spoken, percent and onAdjust, so a change to any of these
            // rebuilds them; onChange is not among them.
            boolean semanticsChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 | composer.f(spoken))
                    | adjustBits == 2048;
            Object semantics = composer.L();
            if (semanticsChanged || semantics == empty) {
                PercentSliderSemantics setter = new PercentSliderSemantics(label, spoken, percent, onAdjust, 3);
                composer.f0(setter);
                semantics = setter;
            }
            z0.m_2 modifier = d2.n_2.a(focusable, (Function1) semantics);
            z.l_2 arrangement = z.e_2.a;
            z.n_2 measurePolicy = z.m_2.a(0, composer);
            long compositeKey = composer.T;
            // Folds the 64-bit composite key into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 gives 3.
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            l0.l1_2 locals = composer.l();
            z0.m_2 materialized = y3.d_2.d(composer, modifier);
            w1.g_2.h.getClass();
            x_2 factory = w1.f.b;
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            l0.r_2.y(w1.f.e, measurePolicy, composer);
            l0.r_2.y(w1.f.d, locals, composer);
            l0.r_2.p(composer, keyHash, w1.f.f);
            l0.r_2.t(composer, w1.f.g);
            l0.r_2.y(w1.f.c, materialized, composer);
            i3_2.b(g6.a_2.m0(R.string.labelled_value,
                    new Object[]{label, g6.a_2.m0(R.string.percent, new Object[]{percent}, composer)}, composer), null,
                    0L, 0L, 0L, 0L, 0, false, 0, 0, ((s3) composer.j(t3_2.a)).m, composer, 0, 131070);
            Object sliderSemantics = composer.L();
            if (sliderSemantics == empty) {
                sliderSemantics = new ThaiMapperOrEmptySemantics(14);
                composer.f0(sliderSemantics);
            }
            z0.m_2 sliderModifier = e1.t_2.i((Function1) sliderSemantics);
            // percent is converted to float without clamping and passed with a fixed 0 to 100
            // range.
            float value = percent;
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 100.0F);
            int onChangeChanged = changeBits == 256 ? 1 : 0;
            Object valueChange = composer.L();
            // ValueForwarder with code 1 wraps onChange and is rebuilt only when onChange's flag
            // reports a change.
            if (onChangeChanged != 0 || valueChange == empty) {
                valueChange = new ValueForwarder(onChange, 1);
                composer.f0(valueChange);
            }
            x2_2.b(value, (Function1) valueChange, sliderModifier, false, range, null, null, composer, 196608);
            composer.p(true);
        } else {
            composer.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RowRestart(label, percent, onChange, onAdjust, changed);
        }
    }

    /**
     * Draws a full-width clickable row: the label takes the remaining width through weight 1.0,
     * and a g3_2 switch shows checked.
     */
    public static final void SwitchRow(String label, boolean checked, Function1 onCheckedChange, l0.q_2 composer,
            int changed) {
        composer.X(2053301624);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.h(onCheckedChange) ? 256 : 128);
        boolean noChange = false;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // stateText is chosen by checked and feeds only the semantics. The visible text is
            // label.
            String stateText = g6.a_2.l0(checked ? R.string.switch_on : R.string.switch_off, composer);
            z.t_2 fillWidth = t0_2.a;
            // The toggle is built from both onCheckedChange and checked, so it has to be rebuilt
            // when checked changes as well as when the callback does.
            int toggleChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object toggle = composer.L();
            l0.h_2 empty = l0.l_2.a;
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new BooleanNegateAction(onCheckedChange, checked);
                composer.f0(toggle);
            }
            z0.m_2 clickable = h0_2.j(v.o_2.e(fillWidth, (Function0) toggle), 16, 14);
            int labelBits = dirty & 0xe;
            boolean labelChanged = labelBits == 4 ? true : noChange;
            boolean semanticsChanged = composer.f(stateText) | labelChanged;
            Object semantics = composer.L();
            if (semanticsChanged || semantics == empty) {
                semantics = new SemanticsSetter(1, label, stateText);
                composer.f0(semantics);
            }
            z0.m_2 modifier = d2.n_2.a(clickable, (Function1) semantics);
            q0_2 rowPolicy = p0_2.a(z.e_2.a, composer, 48);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            l0.l1_2 locals = composer.l();
            z0.m_2 materialized = y3.d_2.d(composer, modifier);
            w1.g_2.h.getClass();
            x_2 factory = w1.f.b;
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            l0.r_2.y(w1.f.e, rowPolicy, composer);
            l0.r_2.y(w1.f.d, locals, composer);
            l0.r_2.p(composer, keyHash, w1.f.f);
            l0.r_2.t(composer, w1.f.g);
            l0.r_2.y(w1.f.c, materialized, composer);
            j0_2 textStyle = ((s3) composer.j(t3_2.a)).j;
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            i3_2.b(label, new d0_2(1.0F, true), 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, labelBits,
                    131068);
            // Shifting dirty right by 3 moves checked's flag bits into the first argument's
            // position. For example, a changed checked flag of 32 becomes 4, and 0x30 is OR-ed in.
            g3_2.a(checked, null, false, null, composer, dirty >> 3 & 0xe | 0x30);
            composer.p(true);
        } else {
            composer.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SwitchRowRestart(label, checked, onCheckedChange, changed);
        }
    }

    /**
     * Works like ActionRow, but the visible text is the labelled_value string formed from label
     * and value, while the semantics carry label and value separately.
     */
    public static final void LabelledText(String label, String value, Function0 onClick, l0.q_2 composer,
            int changed) {
        composer.X(-1923867205);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        int changedFlag = 1;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String description = g6.a_2.m0(R.string.labelled_value, new Object[]{label, value}, composer);
            j0_2 textStyle = ((s3) composer.j(t3_2.a)).j;
            z0.m_2 modifier = h0_2.j(v.o_2.e(t0_2.a, onClick), 16, 14);
            // Semantics hold label and value, so only their flags matter here. onClick's flag does
            // not, because the semantics object does not hold it.
            int semanticsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : changedFlag);
            Object semantics = composer.L();
            if (semanticsChanged != 0 || semantics == l0.l_2.a) {
                semantics = new SemanticsSetter(0, label, value);
                composer.f0(semantics);
            }
            i3_2.b(description, d2.n_2.a(modifier, (Function1) semantics), 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 131068);
        } else {
            composer.R();
        }
        q1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelledTextRestart(label, value, onClick, changed);
        }
    }

    /**
     * Preference key for one dictionary volume; for example, volume 3 gives dict_path_3.
     * migrateToProtectedStorage reads these keys and rewrites them.
     */
    public static String dictPathKey(int volume) {
        return "dict_path_" + volume;
    }

    /**
     * Casts the value of SpeechEngine.languageIds to int[]. findLocaleMatch scans ids in this
     * order.
     */
    public static int[] getLanguageIds() {
        return (int[]) SpeechEngine.languageIds.getValue();
    }

    /**
     * Finds a dictionary for the given language and country; the second value of the
     * pair is 1 for an exact country match and 0 for a language-only match.
     */
    public static Pair findLocaleMatch(String language, String country) {
        // The result stays null for a null or empty language, or when no id's locale shares the
        // language.
        Pair match = null;
        if (language != null && language.length() != 0) {
            Object iso3Language;
            try {
                // Turns a two-letter code into a three-letter one, for example en into eng. A
                // thrown exception or an empty result keeps the input as given.
                iso3Language = new Locale(language).getISO3Language();
            } catch (Throwable ex) {
                iso3Language = ResultKt.createFailure(ex);
            }
            String iso3LanguageCode = (String) (iso3Language instanceof Result.Failure ? null : iso3Language);
            if (iso3LanguageCode != null) {
                if (iso3LanguageCode.length() <= 0) {
                    iso3LanguageCode = null;
                }
                if (iso3LanguageCode != null) {
                    language = iso3LanguageCode;
                }
            }
            // A null or empty country leaves country null, so only a language-only match with
            // second value 0 can result.
            if (country != null) {
                if (country.length() <= 0) {
                    country = null;
                }
                if (country != null) {
                    Object iso3Country;
                    try {
                        // Applies the same conversion to the region, for example US into USA. A
                        // failure or an empty result keeps the original text.
                        iso3Country = new Locale("", country).getISO3Country();
                    } catch (Throwable ex) {
                        iso3Country = ResultKt.createFailure(ex);
                    }
                    String iso3CountryCode = (String) (iso3Country instanceof Result.Failure ? null : iso3Country);
                    if (iso3CountryCode != null) {
                        if (iso3CountryCode.length() <= 0) {
                            iso3CountryCode = null;
                        }
                        if (iso3CountryCode != null) {
                            country = iso3CountryCode;
                        }
                    }
                } else {
                    country = null;
                }
            } else {
                country = null;
            }
            int[] ids = getLanguageIds();
            Number fallback = null;
            for (int id : ids) {
                Pair<String, String> info = VoiceTables.localeFor(id);
                // Comparison ignores case. The first exact country match returns at once.
                // Otherwise the first language match in getLanguageIds order becomes the
                // fallback.
                if (info != null && info.getFirst().equalsIgnoreCase(language)) {
                    if (country != null && info.getSecond().equalsIgnoreCase(country)) {
                        Integer matchedId = id;
                        Integer exact = 1;
                        return new Pair(matchedId, exact);
                    }
                    if (fallback == null) {
                        fallback = id;
                    }
                }
            }
            if (fallback != null) {
                Integer fallbackId = fallback.intValue();
                Integer exact = 0;
                match = new Pair(fallbackId, exact);
            }
        }
        return match;
    }

    /**
     * Returns null after logging when the native library did not load or when create returns
     * handle 0. Otherwise it sets the engine's parameters and sample rate before returning it.
     */
    public static SpeechEngine createEngine(int languageId) {
        EvvNative engineNative = EvvNative.instance;
        if (!EvvNative.loaded) {
            Log.e("garrilor", "the native library did not load", EvvNative.loadError);
            return null;
        }
        long handle = engineNative.create(languageId);
        if (handle == 0L) {
            Log.e("garrilor",
                    String.format("no engine instance for language 0x%08x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(languageId)}, 1)));
            return null;
        }
        SpeechEngine speechEngine = new SpeechEngine(handle, languageId);
        // These parameters are set right after creation and before the engine is returned, so
        // callers receive an engine already configured for languageId.
        engineNative.setParam(speechEngine.handle, 9, languageId);
        engineNative.setParam(speechEngine.handle, 0, 0);
        engineNative.setParam(speechEngine.handle, 8, 0);
        // Parameter 1 is set while holding the engine's lock, and only if the engine has not been
        // destroyed.
        synchronized (speechEngine.lock) {
            if (!speechEngine.destroyed) {
                engineNative.setParam(speechEngine.handle, 1, 1);
            }
        }
        // getParam with 5 selects an entry of VoiceTables.sampleRates. A negative or too-large
        // index falls back to entry 1.
        int mode = engineNative.getParam(speechEngine.handle, 5);
        int[] modes = VoiceTables.sampleRates;
        speechEngine.setSampleRate(mode >= 0 && mode < modes.length ? modes[mode] : modes[1]);
        return speechEngine;
    }

    /**
     * Maps a value through the gain curve, scales the gain by the given percentage and
     * maps the result back onto the step scale.
     */
    public static int scaleValue(int value, int percent) {
        // A percent of 100 returns value untouched, even outside 0 to 250, because no clamping
        // happens on this path.
        if (percent == 100) {
            return value;
        }
        int[] steps = percentSteps;
        int clamped = RangesKt.coerceIn(value, ArraysKt.first(steps), steps[16]);
        int upper = 1;
        int index = 1;
        double[] gains;
        double gain;
        // Finds the first step at or above clamped and interpolates linearly within that segment.
        // For example, 55 lies between steps 50 (gain 1.0) and 60 (gain 1.226), giving 1.0 + 0.226
        // × 0.5 = 1.113. A clamped value of 0 gives fraction 0 and gain 0.4.
        while (true) {
            gains = gainCurve;
            if (index >= 17) {
                gain = gains[16];
                break;
            }
            int step = steps[index];
            if (clamped > step) {
                index++;
                continue;
            }
            int previous = index - 1;
            int previousStep = steps[previous];
            double previousGain = gains[previous];
            gain = (gains[index] - previousGain) * ((double) (clamped - previousStep) / (step - previousStep))
                    + previousGain;
            break;
        }
        // A negative percent counts as 0, so target is 0, which falls below gains[0] and yields
        // step 0.
        double target = gain * (percent < 0 ? 0 : percent) / 100.0;
        int result;
        if (!(target <= gains[0])) {
            // Inverse lookup: find the first gain at or above target, then interpolate back to a
            // step and round. For example, value 50 with percent 200 gives target 2.0, between
            // 1.976 (step 85) and 2.74 (step 100): 85 + 15 × 0.024 / 0.764 ≈ 85.47, which rounds
            // to 85.
            while (true) {
                // Targets above the top gain of 21.17 cap at step 250.
                if (upper >= 17) {
                    result = steps[16];
                    break;
                }
                double upperGain = gains[upper];
                if (!(target > upperGain)) {
                    int lower = upper - 1;
                    double lowerGain = gains[lower];
                    double span = upperGain - lowerGain;
                    // A non-positive span yields fraction 0 instead of dividing by it.
                    double fraction = !(span <= 0.0) ? (target - lowerGain) / span : 0.0;
                    int lowerStep = steps[lower];
                    result = (int) Math.round(fraction * (steps[upper] - lowerStep) + lowerStep);
                    break;
                }
                upper++;
            }
        } else {
            result = ArraysKt.first(steps);
        }
        // The final clamp keeps every scaled result within 0 to 250.
        return RangesKt.coerceIn(result, 0, 250);
    }

    /**
     * Returns the device-protected context on API 24 and later, or the application context before
     * that or when none is available. Along the way it moves the default shared preferences and,
     * if the user is unlocked, the plain files in the dictionaries folder, then repoints stored
     * dictionary paths at the new locations.
     */
    public static Context migrateToProtectedStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        int sdk = Build.VERSION.SDK_INT;
        // Before N there is no device-protected storage, so the application context is returned
        // and nothing is moved.
        if (sdk < Build.VERSION_CODES.N) {
            Intrinsics.checkNotNull(applicationContext);
            return applicationContext;
        }
        Context protectedContext = applicationContext.createDeviceProtectedStorageContext();
        if (protectedContext == null) {
            return applicationContext;
        }
        // Moves the preferences file named after the package with _preferences appended. This
        // happens on every call on N and later, before the unlock check.
        protectedContext.moveSharedPreferencesFrom(applicationContext, applicationContext.getPackageName() + "_preferences");
        boolean unlocked = true;
        if (sdk >= Build.VERSION_CODES.N) {
            // Files in the credential-protected folder can be read only after the user unlocks. If
            // no UserManager is returned, unlocked stays true.
            UserManager userManager = applicationContext.getSystemService(UserManager.class);
            if (userManager != null) {
                unlocked = userManager.isUserUnlocked();
            }
        }
        if (unlocked) {
            File oldDir = new File(applicationContext.getFilesDir(), "dictionaries");
            if (oldDir.isDirectory()) {
                File newDir = new File(protectedContext.getFilesDir(), "dictionaries");
                LinkedHashMap movedPaths = new LinkedHashMap<>();
                File[] files = oldDir.listFiles();
                // listFiles returns null when the folder cannot be listed; that case is treated as
                // having no files.
                if (files == null) {
                    files = new File[0];
                }
                int length = files.length;
                for (int fileIndex = 0; fileIndex < length; fileIndex++) {
                    File source = files[fileIndex];
                    // Only plain files are moved; subdirectories stay in the old folder.
                    if (source.isFile()) {
                        // If the target folder cannot be created, the method returns the protected
                        // context at once. It then deletes no folder and updates no preferences,
                        // while files moved before this point stay moved.
                        if (!newDir.isDirectory() && !newDir.mkdirs()) {
                            return protectedContext;
                        }
                        File target = new File(newDir, source.getName());
                        try {
                            // renameTo can fail, for example across filesystems. In that case the
                            // file is copied with copyTo and the source is then deleted.
                            if (!source.renameTo(target)) {
                                // With overwrite false, copyTo throws when the target already
                                // exists. The catch then logs the error and skips the file, so its
                                // stored path is not rewritten.
                                FilesKt.copyTo(source, target, false, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                source.delete();
                            }
                        } catch (Exception ex) {
                            Log.e("garrilor", "cannot move " + source.getName() + " to device-protected storage", ex);
                            continue;
                        }
                        // Keyed by the old absolute path, so stored dict_path values must equal
                        // these paths exactly to be rewritten.
                        movedPaths.put(source.getAbsolutePath(), target.getAbsolutePath());
                    }
                }
                // File.delete removes only an empty directory, so the old folder remains whenever
                // any file or subdirectory was left in it.
                oldDir.delete();
                if (!movedPaths.isEmpty()) {
                    // Preferences are read through the protected context, using the same name
                    // passed to moveSharedPreferencesFrom above.
                    SharedPreferences sharedPreferences = protectedContext.getSharedPreferences(
                            applicationContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Point stored dictionary paths at their new location
                    for (Number number : (List<Number>) VoiceTables.dictionaryVolumes) {
                        int volume = number.intValue();
                        String key = dictPathKey(volume);
                        String oldPath = sharedPreferences.getString(key, null);
                        if (oldPath == null) {
                            continue;
                        }
                        String newPath = (String) movedPaths.get(oldPath);
                        if (newPath != null) {
                            editor.putString(key, newPath);
                        }
                    }
                    // apply commits the edits in memory at once and writes them to disk in the
                    // background.
                    editor.apply();
                }
            }
        }
        // Also returned when the user is locked or when there was no dictionaries folder to move.
        return protectedContext;
    }
}
