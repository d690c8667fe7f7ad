/*
 * Supplies default values on demand. Each instance is fixed to one providerId, and every call to
 * invoke runs that id's branch. Ids that build objects (a UUID string, a started TaskLoop,
 * FocusHandle, TextInput, ThemeColors, a random Integer and others) yield a fresh value per call.
 * Other ids return shared instances, Boolean constants or null. Ids 0 and 24 throw
 * IllegalStateException naming a missing composition local, and id 22 reports through
 * ProviderGuard.fail and then throws UnexpectedCallException. Id 0 is the one
 * LocalLifecycleOwnerHolder gives to its fallback StaticProvider.
 */
package app.textmenu;

import java.util.UUID;

import app.coroutine.AnimationDefaults;
import app.coroutine.ContentDefaults;

import app.dispatch.WorkerPool;

import app.locator.FocusDefault;
import app.locator.FocusHandle;
import app.locator.RippleLocals;
import app.locator.TextInput;

import app.render.Dimensions;

import app.runner.RunnerLocal;
import app.runner.RunnerOwnerLocal;

import app.ui.theme.EmphasisDefaults;
import app.ui.theme.TextSizes;

import app.web.control.WebDefaults;

import appearance.AppTheme;
import appearance.ContentAlphaDefaults;
import appearance.HapticDefault;
import appearance.ThemeColors;
import appearance.ThemeShapes;
import appearance.ThemeTypography;
import appearance.TrueDefault;

import coords.Position;

import errors.UnexpectedCallException;

import holders.Empty;
import holders.ProviderHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loop.TaskLoop;

import paint.ColorValues;
import paint.ResourceRef;

import providers.ProviderDefault;

import random.RandomGenerator;
import random.RandomSource;

import runtime.DynamicLocal;
import runtime.ProviderGuard;
import hands.dispatch.StaticProvider;

import scheduler.NamedDispatcher;
import scheduler.SchedulerDispatcher;

import tasks.DispatcherRegistry;

/**
 * Default value factories for composition locals and related holders, selected by {@code providerId}.
 */
public final class DefaultLocalProvider implements Function0 {
    /**
     * Fixed at construction. 0 to 27 have their own branches, and any other value builds a
     * ResourceRef from a fixed ARGB integer.
     */
    public final int providerId;

    public DefaultLocalProvider(int id) {
        this.providerId = id;
    }

    @Override
    public final Object invoke() {
        switch (providerId) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                // A new random UUID string on every call, so each default built from this id is a
                // distinct identifier in practice.
                return UUID.randomUUID().toString();
            case 2:
                return Unit.INSTANCE;
            case 3: {
                DynamicLocal local = RunnerLocal.local;
                // Ids 3, 4, 7 and 23 all default to null.
                return null;
            }
            case 4: {
                DynamicLocal local = RunnerOwnerLocal.local;
                return null;
            }
            case 5: {
                // Each call builds a new TaskLoop over a WorkerPool of 4 and starts it, so the
                // caller receives a loop that is already running.
                TaskLoop taskLoop = new TaskLoop(new WorkerPool(4));
                taskLoop.start();
                return taskLoop;
            }
            case 6: {
                NamedDispatcher namedDispatcher = DispatcherRegistry.defaultDispatcher;
                // Returns the shared SchedulerDispatcher.INSTANCE, not the registry dispatcher
                // read just above.
                return SchedulerDispatcher.INSTANCE;
            }
            case 7: {
                DynamicLocal local = ContentDefaults.local;
                return null;
            }
            case 8:
                return AnimationDefaults.instance;
            case 9: {
                DynamicLocal local = RippleLocals.local;
                // Returns the shared FocusFefault.instance, while ids 10 and 11 create a new
                // FocusHandle or TextInput(0) on each call.
                return FocusDefault.instance;
            }
            case 10:
                return new FocusHandle();
            case 11:
                return new TextInput(0);
            case 12: {
                // Reads 46 long sizes from TextSizes and passes them positionally to ThemeColors,
                // 47 arguments in all. Because every argument is a long, a swapped position still
                // compiles, so the order must be checked against the constructor by hand.
                long titleSize = TextSizes.titleSize;
                long subtitleSize = TextSizes.subtitleSize;
                long labelSize = TextSizes.labelSize;
                long bodySize = TextSizes.bodySize;
                long captionSize = TextSizes.captionSize;
                long menuSize = TextSizes.menuSize;
                long displaySize = TextSizes.displaySize;
                long dialogSize = TextSizes.dialogSize;
                long overlineSize = TextSizes.overlineSize;
                long smallSize = TextSizes.smallSize;
                long badgeSize = TextSizes.badgeSize;
                long navSize = TextSizes.navSize;
                long strongSize = TextSizes.strongSize;
                long regularSize = TextSizes.regularSize;
                long buttonSize = TextSizes.buttonSize;
                long tinySize = TextSizes.tinySize;
                long tabSize = TextSizes.tabSize;
                long hugeSize = TextSizes.hugeSize;
                long helperSize = TextSizes.helperSize;
                long counterSize = TextSizes.counterSize;
                long italicSize = TextSizes.italicSize;
                long lightSize = TextSizes.lightSize;
                long supportingSize = TextSizes.supportingSize;
                long hintSize = TextSizes.hintSize;
                long majorSize = TextSizes.majorSize;
                long headerSize = TextSizes.headerSize;
                long stripSize = TextSizes.stripSize;
                long footerSize = TextSizes.footerSize;
                long boldSize = TextSizes.boldSize;
                long largeSize = TextSizes.largeSize;
                long cardSize = TextSizes.cardSize;
                long mediumSize = TextSizes.mediumSize;
                long fieldSize = TextSizes.fieldSize;
                long quietSize = TextSizes.quietSize;
                long headlineSize = TextSizes.headlineSize;
                long toolbarSize = TextSizes.toolbarSize;
                long gridSize = TextSizes.gridSize;
                long extraSize = TextSizes.extraSize;
                long listSize = TextSizes.listSize;
                long iconSize = TextSizes.iconSize;
                long chipSize = TextSizes.chipSize;
                long panelSize = TextSizes.panelSize;
                long sheetSize = TextSizes.sheetSize;
                long railSize = TextSizes.railSize;
                long borderSize = TextSizes.borderSize;
                long spacingSize = TextSizes.spacingSize;
                // titleSize is passed twice on purpose
                return new ThemeColors(titleSize, subtitleSize, labelSize, bodySize, captionSize, menuSize, displaySize,
                        dialogSize, overlineSize, smallSize, badgeSize, navSize, strongSize, regularSize, buttonSize,
                        tinySize, tabSize, hugeSize, helperSize, titleSize, counterSize, italicSize, lightSize,
                        supportingSize, hintSize, majorSize, headerSize, stripSize, footerSize, boldSize, headlineSize,
                        largeSize, cardSize, mediumSize, fieldSize, quietSize, toolbarSize, gridSize, extraSize, listSize,
                        iconSize, chipSize, panelSize, sheetSize, railSize, borderSize, spacingSize);
            }
            case 13: {
                // Ids 13 and 21 default to Boolean.TRUE, and id 14 to Boolean.FALSE.
                StaticProvider local = TrueDefault.local;
                return Boolean.TRUE;
            }
            case 14: {
                StaticProvider local = AppTheme.local;
                return Boolean.FALSE;
            }
            case 15:
                return ContentAlphaDefaults.defaultAlpha;
            case 16:
                // Ids 16, 17 and 19 construct a new holder per call, while 15 and 18 return shared
                // values.
                return new HapticDefault();
            case 17:
                return new ThemeShapes();
            case 18:
                return EmphasisDefaults.instance;
            case 19:
                return new ThemeTypography();
            case 20: {
                RandomGenerator randomGenerator = RandomSource.instance;
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 shifts that to
                // 65536 through 2147483647. The sum therefore cannot overflow an int and is never
                // below 65536.
                return Integer.valueOf(RandomSource.instance.random().nextInt(2147418112) + 65536);
            }
            case 21: {
                float defaultValue = WebDefaults.defaultValue;
                return Boolean.TRUE;
            }
            case 22:
                // fail is called first; the throw after it keeps this branch from completing
                // normally even if fail returns.
                ProviderGuard.fail("Unexpected call to default provider");
                throw new UnexpectedCallException();
            case 23: {
                DynamicLocal local = ProviderDefault.local;
                return null;
            }
            case 24:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                // Ids 25 and 26 return new zero-valued Dimensions and Position objects each call.
                return new Dimensions(0, 0);
            case 26:
                return new Position(0, 0);
            case 27: {
                StaticProvider local = ProviderHolder.local;
                // Returns the shared Empty.INSTANCE.
                return Empty.INSTANCE;
            }
            default:
                // Reached for any id outside 0 to 27; each call wraps a new colour from
                // ColorValues.fromArgb in a new ResourceRef.
                return new ResourceRef(ColorValues.fromArgb(1308617531));
        }
    }
}
