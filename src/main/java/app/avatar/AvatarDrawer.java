/*
 * Draws one frame of the avatar onto the canvas taken from the draw scope passed to invoke, by
 * driving a shared PoseRenderer. It first points the renderer at this canvas and bitmap and resets
 * its matrix and per-call caches. It then either fits and draws the head alone (compact) or draws
 * the full body with a ground shadow, hop and squash, a breathing torso, hands, head and the
 * effect glyphs for the current state. Renderer fields such as snap, time, cheerStart and
 * lastEvent are only read here, while limbFlags carries over between calls.
 */
package app.avatar;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import d3.b_2;

import f3.d_2;

import i2.g1_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import r9.w_2;

/**
 * All inputs are fixed at construction, so repeated invokes draw again with the same inputs; only
 * the renderer's state changes between calls.
 */
public final class AvatarDrawer implements Function1 {
    /**
     * Passed through drawScope.v, and the result is taken off the height available to the full
     * body, so a larger value shrinks the figure.
     */
    public final float offsetDp;
    public final g1_2 frameClock;
    public final PoseRenderer renderer;
    public final Bitmap bitmap;
    /**
     * Selects the head-only branch, which skips the shadow, hands and effects.
     */
    public final boolean compact;

    public AvatarDrawer(float offsetDp, g1_2 frameClock, PoseRenderer renderer, Bitmap bitmap, boolean compact) {
        this.offsetDp = offsetDp;
        this.frameClock = frameClock;
        this.renderer = renderer;
        this.bitmap = bitmap;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 drawScope = (d_2) obj;
        // the value is unused; only the read itself matters here
        this.frameClock.h();
        float offsetPx = drawScope.v(this.offsetDp);
        Canvas canvas = b_2.a(drawScope.C().i());
        // the size packs width and height as float bits into one long
        float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.c() & 4294967295L));
        PoseRenderer renderer = this.renderer;
        boolean still = renderer.snap;
        Paint paint = renderer.fillPaint;
        boolean[] handLifted = renderer.limbFlags;
        Bitmap bitmap = this.bitmap;
        // The renderer is shared, so its target, alpha, matrix and both caches are reset before
        // drawing. Otherwise entries left in pointCache from an earlier call would feed the
        // effect positions below. The earlier entries are copied first, as the hand checks read them.
        renderer.canvas = canvas;
        renderer.sprite = bitmap;
        renderer.alpha = 1.0f;
        Matrix matrix = renderer.matrix;
        matrix.reset();
        renderer.matrixStack.clear();
        HashMap pointCache = renderer.pointCache;
        HashMap previousPoints = new HashMap(pointCache);
        pointCache.clear();
        // Matched by a restore on both return paths, compact and full.
        canvas.save();
        if (this.compact) {
            // Uniform factor that fits a 258 by 196 box. For example, a 516 by 392 area gives min
            // 2 and a translation of (-68, -14), which centres the box and then shifts it by 34
            // and 7 box units.
            float min = Math.min(width / 258.0f, height / 196.0f);
            renderer.translateBy((width - 258.0f * min) / 2.0f - 34.0f * min, (height - 196.0f * min) / 2.0f - 7.0f * min);
            renderer.scaleBy(min, min);
            renderer.pushMatrix();
            PoseRenderer headRenderer = renderer;
            // The head turn here gets 0.6 times head, while the full-body branch passes the
            // whole head.
            headRenderer.drawLimb(PoseRenderer.getAnchor("neck"), renderer.head * 0.6f, 1.0f, 1.0f);
            headRenderer.drawSprite("head");
            headRenderer.drawBody();
            headRenderer.popMatrix();
            canvas.restore();
            return Unit.INSTANCE;
        }
        // Fits 399.30002 layout units into the height left after offsetPx and a 6-unit margin. For
        // example, height 405.3 with offsetPx 0 gives a scale of about 1.0.
        float scale = (height - offsetPx - 6.0f) / 399.30002f;
        float centerX = width / 2.0f;
        float groundY = height - 3.0f;
        double sinceAction = renderer.time - renderer.cheerStart;
        float bounce;
        if (still) {
            bounce = 0.0f;
        } else {
            float hop;
            // The hop is a half sine over the first 0.5 s of an action, peaking at 26 units at
            // 0.25 s.
            if (sinceAction < 0.5d) {
                hop = (float) (26.0d * Math.sin((sinceAction / 0.5d) * 3.141592653589793d));
            } else {
                hop = 0.0f;
            }
            float cheerHop;
            // The cheer hop repeats every π/4.7 ≈ 0.67 s, because abs halves the sine period, and
            // it peaks at 22. Bounce takes whichever hop is higher.
            if (renderer.state.equals("cheer")) {
                cheerHop = (float) (22.0d * Math.abs(Math.sin(renderer.time * 4.7d)));
            } else {
                cheerHop = 0.0f;
            }
            bounce = Math.max(hop, cheerHop);
        }
        float squash;
        // Squash runs from 0.45 to 0.7 s, around the moment the hop ends at 0.5 s, and peaks at
        // 0.05 at 0.575 s.
        if (!still && sinceAction > 0.45d && sinceAction < 0.7d) {
            squash = (float) (Math.sin(((sinceAction - 0.45d) / 0.25d) * 3.141592653589793d) * 0.05d);
        } else {
            squash = 0.0f;
        }
        float breath;
        if (still) {
            breath = 0.0f;
        } else {
            // Breath swings between -1 and 1 every 2π/1.7 ≈ 3.7 s.
            breath = (float) Math.sin(renderer.time * 1.7d);
        }
        // Both offsets subtract scale times the layout point (headCenter x, 411.6), the same point
        // the shadow is centred on below. With a scale of 1, that point sits at (centerX,
        // groundY).
        renderer.translateBy(centerX - scale * AvatarLayout.headCenter[0], groundY - scale * 411.6f);
        renderer.scaleBy(scale, scale);
        // Snapshot of the body placement before any pose transform. Its inverse later maps points
        // cached through matrix back into layout units.
        Matrix bodyMatrix = new Matrix(matrix);
        // The shadow shrinks as the figure rises. Bounce 26 gives 1 - 26/60 ≈ 0.567, so the radius
        // is about 56.7 and the colour factor about 0.21. clampMin keeps the value between 0.35
        // and 1.
        float shadowScale = AvatarAnimations.clampMin(1 - (bounce / 60.0f), 0.35f);
        renderer.pushMatrix();
        renderer.translateBy(AvatarLayout.headCenter[0], 411.6f);
        renderer.scaleBy(1.0f, 0.13f);
        paint.setAlpha(255);
        paint.setShader(new RadialGradient(0.0f, 0.0f, shadowScale * 100.0f, PoseRenderer.packColor(shadowScale * 0.375f, 0, 0, 0), PoseRenderer.packColor(0.0f, 0, 0, 0), Shader.TileMode.CLAMP));
        Canvas shadowCanvas = renderer.canvas;
        if (shadowCanvas != null) {
            shadowCanvas.drawCircle(0.0f, 0.0f, shadowScale * 100.0f, paint);
            // The shader is cleared right after the shadow because the same paint draws everything
            // else.
            paint.setShader(null);
            renderer.popMatrix();
            // Everything in this state is moved up by bounce and passed squash factors 1 +
            // 0.6·squash and 1 - squash about the ground point, which are 1.03 and 0.95 at the
            // squash peak.
            renderer.pushMatrix();
            renderer.translateBy(0.0f, -bounce);
            renderer.drawLimb(new float[]{AvatarLayout.headCenter[0], 411.6f}, 0.0f, (squash * 0.6f) + 1, 1 - squash);
            // Hips and legs are drawn before the upper-body push, so the waist turn and breathing
            // below do not affect them.
            renderer.drawOrb(PoseRenderer.getAnchor("hipL"), 15.0f);
            renderer.drawOrb(PoseRenderer.getAnchor("hipR"), 15.0f);
            renderer.drawLeg("L");
            renderer.drawLeg("R");
            renderer.pushMatrix();
            // Breath scales the upper body by up to 0.8% about the waist and shifts it by up to
            // 0.6 units.
            renderer.drawLimb(PoseRenderer.getAnchor("waist"), renderer.bob, 1.0f, (0.008f * breath) + 1);
            renderer.translateBy(0.0f, (-breath) * 0.6f);
            renderer.drawOrb(PoseRenderer.getAnchor("neck"), 18.0f);
            renderer.drawOrb(PoseRenderer.getAnchor("shoulderL"), 11.0f);
            renderer.drawOrb(PoseRenderer.getAnchor("shoulderR"), 11.0f);
            renderer.drawSprite("torso");
            renderer.drawMonitor(false);
            // A name missing from the table falls back to the idle entry.
            Function1 animation = (Function1) ((Map) AvatarAnimations.animations).get(renderer.state);
            if (animation == null) {
                animation = (Function1) w_2.M("idle", (Map) AvatarAnimations.animations);
            }
            // Only points is used from the sample; a null array counts as neither hand raised.
            float[] handRaise = ((AvatarShape) animation.invoke(Double.valueOf(renderer.time))).points;
            if (handRaise == null) {
                handRaise = new float[]{0.0f, 0.0f};
            }
            Matrix toBody = new Matrix();
            bodyMatrix.invert(toBody);
            // A hand is marked lifted as soon as its raise value is positive. The flag is cleared
            // only when the hand's cached point is missing, or when that point, mapped into layout
            // units, lies more than 10 below the neck (y above 212.8). So a lowering hand keeps
            // its lifted drawing order until it passes that line.
            for (int side = 0; side < 2; side++) {
                String suffix = side == 0 ? "L" : "R";
                if (handRaise[side] > 0.0f) {
                    handLifted[side] = true;
                } else if (handLifted[side]) {
                    float[] cachedHand = (float[]) previousPoints.get("hand".concat(suffix));
                    float[] hand;
                    if (cachedHand != null) {
                        // Copied because mapPoints rewrites its array in place, and the cached
                        // entry must stay as stored.
                        hand = Arrays.copyOf(cachedHand, cachedHand.length);
                    } else {
                        hand = null;
                    }
                    if (hand == null) {
                        handLifted[side] = false;
                    } else {
                        toBody.mapPoints(hand);
                        if (hand[1] > PoseRenderer.getAnchor("neck")[1] + 10) {
                            handLifted[side] = false;
                        }
                    }
                }
            }
            // Lowered hands are drawn before the head so the head covers them; lifted hands are
            // drawn after the head.
            if (!handLifted[0]) {
                renderer.drawArm("L");
            }
            if (!handLifted[1]) {
                renderer.drawArm("R");
            }
            renderer.pushMatrix();
            renderer.translateBy(0.0f, renderer.fistCurl * 0.6f);
            renderer.drawLimb(PoseRenderer.getAnchor("neck"), renderer.head, 1.0f, 1.0f);
            renderer.drawSprite("head");
            renderer.drawBody();
            // The head centre and right ear are mapped and cached inside the head state, so the
            // effects below follow the head's lift and turn.
            float[] headPoint = Arrays.copyOf(AvatarLayout.headCenter, 2);
            matrix.mapPoints(headPoint);
            pointCache.put("head", headPoint);
            float[] earPoint = Arrays.copyOf(AvatarLayout.ears[1], 2);
            matrix.mapPoints(earPoint);
            pointCache.put("earR", earPoint);
            renderer.popMatrix();
            if (handLifted[0]) {
                renderer.drawArm("L");
            }
            if (handLifted[1]) {
                renderer.drawArm("R");
            }
            // These two pops close the upper-body and body states, with drawMonitor(true) drawn
            // between them.
            renderer.popMatrix();
            renderer.drawMonitor(true);
            renderer.popMatrix();
            // Effects are drawn after the body states close, using cached points mapped back into
            // layout units, so their offsets use the same units as AvatarLayout.
            Matrix effectMatrix = new Matrix();
            bodyMatrix.invert(effectMatrix);
            float[] cachedHead = (float[]) pointCache.get("head");
            if (cachedHead != null) {
                float[] head = Arrays.copyOf(cachedHead, cachedHead.length);
                effectMatrix.mapPoints(head);
                if (renderer.state.equals("sleep")) {
                    // Three z glyphs are spaced a third of a cycle apart, and each cycle lasts
                    // 1/0.3 ≈ 3.3 s. For example, at phase 0.5 a glyph sits 90 right of and 110
                    // above the head at size 36, and its last argument is sin(π/2) = 1. That
                    // argument falls to 0 at both ends of the cycle.
                    for (int i = 0; i < 3; i++) {
                        float phase = (float) (((((double) i) / 3.0d) + (renderer.time * 0.3d)) % 1.0d);
                        renderer.drawLabel("z", (head[0] + 70.0f) + (40.0f * phase), (head[1] - 70.0f) - (80.0f * phase), (20.0f * phase) + 26, -15798, (float) Math.sin(phase * 3.1415927f));
                    }
                }
                if (renderer.state.equals("alert")) {
                    float markX = 112 + head[0];
                    float markY = head[1] - 92;
                    double bobAngle = renderer.time * 6.0d;
                    // The mark bobs up by as much as 8 units, repeating every π/6 ≈ 0.52 s.
                    renderer.drawLabel("!", markX, markY - (float) Math.abs(Math.sin(bobAngle)) * 8, 64.0f, -15846, 1.0f);
                }
                float sinceHeart = (float) (renderer.time - renderer.lastEvent);
                // The heart rises 30 units per second and is not drawn outside 2.2 s after
                // lastEvent. Its last argument, 1.6·sin(π·t/2.2), is capped at 1, so it stays at
                // 1 from about 0.47 s to 1.73 s.
                if (0.0f <= sinceHeart && sinceHeart <= 2.2f) {
                    renderer.drawLabel("❤", head[0] + 100.0f, (head[1] - 80.0f) - (30.0f * sinceHeart), 44.0f, -42436, AvatarAnimations.clampMin(((float) Math.sin((sinceHeart / 2.2f) * 3.1415927f)) * 1.6f, 0.0f));
                }
                if (renderer.state.equals("cheer")) {
                    // Five sparkles fan out at angles -π/2 + (i-2)·0.62, so i = 2 points straight
                    // up and the outer ones tilt 1.24 rad to each side. Each moves outward on an
                    // ellipse around a point 40 below the head, its radii growing from 150 by 120
                    // to 180 by 160 over a cycle of about 1.3 s.
                    for (int i = 0; i < 5; i++) {
                        float phase = (float) (((((double) i) / 5.0d) + (renderer.time * 0.75d)) % 1.0d);
                        double angle = (((float) (i - 2)) * 0.62f) + (-1.5707964f);
                        float cos = (float) Math.cos(angle);
                        float sin = (float) Math.sin(angle);
                        double fadeAngle = phase * 3.1415927f;
                        float headX = head[0];
                        float headY = head[1];
                        renderer.drawLabel("✦", ((30.0f * phase) + 150.0f) * cos + headX, ((40.0f * phase) + 120.0f) * sin + (headY + 40.0f), ((float) Math.sin(fadeAngle)) * 18.0f + 18.0f, -12214, (float) Math.sin(fadeAngle));
                    }
                }
                if (renderer.state.equals("think")) {
                    // Three dots step 20 right and 24 up each time. Their base radii are 6, 10 and
                    // 14, plus a pulse of up to 3 whose wave lags 1.1 rad per dot.
                    for (int i = 0; i < 3; i++) {
                        double wave = (renderer.time * 3.4d) - (((double) i) * 1.1d);
                        float radius = Math.max(0.0f, (float) Math.sin(wave)) * 3 + (i * 4 + 6.0f);
                        paint.setColor(-24006);
                        paint.setAlpha((int) (renderer.alpha * 255.0f));
                        paint.setShadowLayer(12.0f, 0.0f, 0.0f, -30182);
                        paint.setBlendMode(BlendMode.PLUS);
                        Canvas dotCanvas = renderer.canvas;
                        if (dotCanvas == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("c");
                            throw null;
                        }
                        dotCanvas.drawCircle(head[0] + 118.0f + (i * 20), head[1] - 70.0f - (i * 24), radius, paint);
                        // The shadow layer and blend mode are undone after every dot because the
                        // paint is shared.
                        paint.clearShadowLayer();
                        paint.setBlendMode((BlendMode) null);
                    }
                }
                if (renderer.state.equals("listen")) {
                    float[] cachedEar = (float[]) pointCache.get("earR");
                    if (cachedEar != null) {
                        float[] ear = Arrays.copyOf(cachedEar, cachedEar.length);
                        effectMatrix.mapPoints(ear);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint.setStrokeWidth(5.0f);
                        paint.setColor(-26064);
                        paint.setBlendMode(BlendMode.PLUS);
                        // Two arcs, half a cycle apart, grow from radius 24 to 58 around a point 6
                        // right of the ear, each cycle lasting about 1.1 s. The 80.2-degree sweep
                        // starting at -40.1 centres each arc on drawArc's 0-degree direction, the
                        // positive x axis.
                        for (int i = 0; i < 2; i++) {
                            float phase = (float) (((((double) i) / 2.0d) + (renderer.time * 0.9d)) % 1.0d);
                            paint.setAlpha((int) (((float) Math.sin(phase * 3.1415927f)) * renderer.alpha * 255.0f));
                            float arcRadius = 24.0f + (phase * 34.0f);
                            Canvas arcCanvas = renderer.canvas;
                            if (arcCanvas == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("c");
                                throw null;
                            }
                            float left = (ear[0] + 6.0f) - arcRadius;
                            float top = ear[1] - arcRadius;
                            float right = (ear[0] + 6.0f) + arcRadius;
                            float bottom = ear[1] + arcRadius;
                            arcCanvas.drawArc(left, top, right, bottom, -40.107044f, 80.21409f, false, paint);
                        }
                        // Style and blend mode are put back for the next user of the shared paint.
                        paint.setStyle(Paint.Style.FILL);
                        paint.setBlendMode((BlendMode) null);
                    }
                }
            }
            canvas.restore();
            return Unit.INSTANCE;
        }
        // Reached only when renderer.canvas was null at the shadow draw; it throws, naming
        // property c.
        Intrinsics.throwUninitializedPropertyAccessException("c");
        throw null;
    }
}
