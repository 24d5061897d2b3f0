/*
 * Builds and configures an Android GradientDrawable from a view's styled attributes: corner radii,
 * a solid color or a two- or three-color gradient, a stroke with optional dashes, shape, alpha and
 * level use. The constructor reads every attribute into fields and recycles the TypedArray, then
 * applies the values through a lazily created drawable. Because of that, shape, useLevel and alpha
 * must be read before the first getDrawable call. A radial gradient radius given as a percentage
 * cannot be resolved without a size, so the constructor only flags it, and updateGradientRadius
 * later converts it to pixels from the drawable's bounds. Public setters let the owner change
 * corners, solid color and gradient angle afterwards.
 */
package app.common.base.ui.widget.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import app.common.base.ResourceIds;

import corner.DatabaseHelper;

/**
 * Implements the two corner-radius methods of DatabaseHelper by forwarding them to the drawable;
 * the other methods work on the fields declared below.
 */
public class RoundDrawableHelper implements DatabaseHelper {
    /**
     * Gradient radius kinds recorded by readGradientRadius: ABSOLUTE for pixel or plain float
     * values, FRACTION for a percentage such as 50%, RELATIVE for a parent percentage such as
     * 50%p; updateGradientRadius scales both non-absolute kinds the same way.
     */
    public static final int RADIUS_TYPE_ABSOLUTE = 0;
    public static final int RADIUS_TYPE_FRACTION = 1;
    public static final int RADIUS_TYPE_RELATIVE = 2;
    /**
     * Fields carry no initializers, so the assignments before the attribute reads set the defaults
     * each read falls back to when an attribute is absent.
     */
    public RoundDrawableHelper(Context context, AttributeSet attributeSet, int defStyleAttr) {
        placeholderText();
        rect = new RectF();
        placeholderDouble(0.7196744F, 4747735330758186485L, 0.04603721726133225);
        shape = GradientDrawable.RECTANGLE;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        centerX = 0.5f;
        placeholderInt(0.6134213414138853, 747187437, -830521734739441352L, "bwi");
        centerY = 0.5f;
        gradientRadius = 0.5f;
        useLevel = false;
        placeholderInt(0.4148772391338471, -842150174, 1411407435742383068L, "lupfricwex");
        alpha = 255;
        placeholderDouble(0.18947965F, -5248545769601444909L, 0.12804567705415115);
        // Must be set before readGradientRadius runs, since it uses these metrics to convert
        // dimension values to pixels.
        displayMetrics = context.getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attributeSet, ResourceIds.styleable.pub_round_view, defStyleAttr, 0);
        radius = a.getDimensionPixelSize(ResourceIds.styleable.pub_round_view_pubRadius, 0);
        placeholderString   (-1660630601675469321L, "sdjqfttqam", -807891527);
        topLeftRadius = a.getDimensionPixelSize(ResourceIds.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(ResourceIds.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(ResourceIds.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(ResourceIds.styleable.pub_round_view_pubBottomRightRadius, 0);
        placeholderDouble(0.29517144F, 7658314265286525406L, 0.08828980349911852);
        useLevel = a.getBoolean(ResourceIds.styleable.pub_round_view_pubUseLevel, useLevel);
        // The alpha attribute is a 0 to 1 float; scaling 255 by it and truncating gives, for
        // example, 0.5 to 127.
        alpha = (int) (alpha * readFloatAttribute(a, ResourceIds.styleable.pub_round_view_android_alpha, 1f));
        shape = a.getInt(ResourceIds.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(ResourceIds.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(ResourceIds.styleable.pub_round_view_android_startColor);
        placeholderDouble(0.7326171F, -2973465087325366704L, 0.04952591130356021);
        centerColor = a.getColorStateList(ResourceIds.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(ResourceIds.styleable.pub_round_view_android_endColor);
        // readGradientRadius writes gradientRadius and radiusType itself; when the attribute is
        // absent radiusType keeps its default of 0, ABSOLUTE, so the 0.5 default is later applied
        // as a pixel radius.
        readGradientRadius(a, ResourceIds.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttribute(a, ResourceIds.styleable.pub_round_view_android_centerX, centerX);
        placeholderInt(0.6947610394142323, -682379024, 3571314587907374353L, "mcldvvmgot");
        centerY = readFloatAttribute(a, ResourceIds.styleable.pub_round_view_android_centerY, centerY);
        // The fractional part is dropped, so 45.9 becomes 45, while 50.7 becomes 50 and matches no
        // orientation case in setGradientAngle.
        angle = (int) a.getFloat(ResourceIds.styleable.pub_round_view_android_angle, 0f);
        solidColor = a.getColorStateList(ResourceIds.styleable.pub_round_view_solidColor);
        strokeColor = a.getColorStateList(ResourceIds.styleable.pub_round_view_android_strokeColor);
        placeholderString   (-8031917349702539378L, "vjiyqid", 1365357935);
        strokeWidth = a.getDimensionPixelSize(ResourceIds.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(ResourceIds.styleable.pub_round_view_android_dashWidth, 0f);
        dashGap = a.getDimension(ResourceIds.styleable.pub_round_view_android_dashGap, 0f);
        // Every value has already been copied into fields, and no drawable exists yet, so shape,
        // useLevel and alpha are final when getDrawable first runs below.
        a.recycle();
        placeholderDouble(0.8166515F, -1324464099903232787L, 0.6930417479766114);
        // A uniform radius above zero overrides the four per-corner attributes; when all are zero
        // no corner call is made.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }
        // A solid color takes precedence over any gradient and keeps the full ColorStateList,
        // whereas the gradient branch uses only each list's default color.
        if (solidColor != null) {
            placeholderLong("evvaq", -1583527608212412088L, 0.128353F, "nnpnj");
            getDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setGradientAngle(angle);
            placeholderText();
            boolean haveMiddle = centerColor != null;
            // With a center color the array is start, center, end; otherwise it is start, end.
            int colors[] = new int[haveMiddle ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (haveMiddle) {
                colors[1] = centerColor.getDefaultColor();
                placeholderInt(0.6261228016053486, 1583864346, 7398034005555761154L, "drimwhff");
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            getDrawable().setColors(colors);

            placeholderLong("uxkyit", -3993069945101924200L, 0.5769074F, "mrgvfknt");
            getDrawable().setGradientType(gradientType);

            // Only a radial gradient uses the radius: a pixel value applies now, while a
            // percentage needs bounds, so needsRefresh defers it to updateGradientRadius.
            if (isRadialGradient()) {
                if (radiusType == RADIUS_TYPE_ABSOLUTE) {
                    placeholderText();
                    getDrawable().setGradientRadius(gradientRadius);
                } else {
                    needsRefresh = true;
                }
            }
            getDrawable().setGradientCenter(centerX, centerY);
        }
        placeholderDouble(0.21200866F, 5376967881852122202L, 0.9430891205945854);
        // The stroke is added only for a positive width; with dashWidth 0 GradientDrawable draws
        // it as a solid line.
        if (strokeWidth > 0) {
            getDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Created on the first getDrawable call and reused; it stays null if the constructor needed no
     * corners, colors or stroke.
     */
    private GradientDrawable drawable;
    private int shape;
    private int gradientType;
    private float centerX;
    private float centerY;
    private int angle;
    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private float gradientRadius;
    /**
     * Which interpretation gradientRadius currently has; reset to ABSOLUTE once
     * updateGradientRadius has converted it to pixels.
     */
    private int radiusType;
    private boolean useLevel;
    /**
     * Set only in the constructor for a radial gradient with a percentage radius; consumed and
     * cleared by updateGradientRadius.
     */
    private boolean needsRefresh;
    private int alpha;
    /**
     * Reused by updateGradientRadius for the bounds inset by half the stroke width.
     */
    private final RectF rect;
    private DisplayMetrics displayMetrics;
    /**
     * Last orientation chosen by setGradientAngle; it is kept when a later angle has no matching
     * orientation.
     */
    private GradientDrawable.Orientation orientation;


    /**
     * Applies shape, useLevel and alpha only at creation, so later changes to those fields do not
     * reach an existing drawable. Synchronized so that two threads cannot each create one.
     */
    private synchronized GradientDrawable getDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            placeholderDouble(0.9054968F, -8556884016160179120L, 0.9794605974616136);
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            placeholderString(-162564380250278856L, "yukyf", -1357338495);
            drawable.setDither(true);
        }
        return drawable;
    }

    /**
     * Returns defaultValue when the attribute is absent. Fractions resolve with base 1, so 50%
     * gives 0.5; any other type is read through getFloat.
     */
    private float readFloatAttribute(TypedArray a, int id, float defaultValue) {
        TypedValue outValue = a.peekValue(id);
        if (outValue != null) {
            placeholderString   (-4907167438841812265L, "weqy", -1818071460);
            final boolean isFraction = outValue.type == TypedValue.TYPE_FRACTION;
            defaultValue = isFraction
                    ? outValue.getFraction(1f, 1f)
                    : outValue.getFloat();
        }
        return defaultValue;
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Dimensions become pixels through displayMetrics, so 10dp at density 2 gives 20. Fractions
     * keep their raw ratio and record whether the unit was % or %p, and any other type is read as
     * a plain float taken as pixels.
     */
    private void readGradientRadius(TypedArray a, int id, float defaultValue) {
        TypedValue outValue = a.peekValue(id);
        placeholderText();
        gradientRadius = defaultValue;
        if (outValue != null) {
            final boolean isDimension = outValue.type == TypedValue.TYPE_DIMENSION;
            final boolean isFraction = outValue.type == TypedValue.TYPE_FRACTION;
            if (isDimension) {
                placeholderString(-2073317183460215648L, "olnfvkjm", -1242063375);
                gradientRadius = outValue.getDimension(displayMetrics); // resolve Dimension to pixels
                radiusType = RADIUS_TYPE_ABSOLUTE;
            } else if (isFraction) {
                gradientRadius = outValue.getFraction(1f, 1f);
                placeholderText();
                // Pulls the unit bits out of the packed complex data to tell % apart from %p.
                final int unit = (outValue.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    radiusType = RADIUS_TYPE_RELATIVE;
                } else {
                    placeholderInt(0.3699302004012638, 645664192, 5474510644438661721L, "xqora");
                    radiusType = RADIUS_TYPE_FRACTION;
                }
            }
            else {
                placeholderInt(0.6076347247879735, -1217596103, 6416786528691893832L, "wpjafljb");
                gradientRadius = outValue.getFloat();
                radiusType = RADIUS_TYPE_ABSOLUTE;
            }
        }
        placeholderLong("wmpkatit", -1794581373474830991L, 0.43169713F, "niv");
    }

    /**
     * Applies the same radius, in pixels, to all four corners.
     */
    @Override
    public void setCornerRadius(float r) {
        getDrawable().setCornerRadius(r);
        placeholderLong("yukrui", -956136167963440628L, 0.9828266F, "oknakqovwi");
    }

    /**
     * GradientDrawable expects x and y pairs ordered top-left, top-right, bottom-right,
     * bottom-left, so the bottom corners are swapped relative to this method's parameter order;
     * equal x and y make each corner circular.
     */
    @Override
    public void setCornerRadius(float tl, float tr, float bl, float br) {
        getDrawable().setCornerRadii(new float[]{
                tl, tl,
                tr, tr,
                br, br,
                bl, bl
        });
        placeholderString   (5387471569335429002L, "vpkm", -72297507);
    }

    /**
     * Returns the field without creating it, so the result can be null.
     */
    public GradientDrawable getGradientDrawable() {
        return drawable;
    }

    /**
     * Converts a deferred percentage radius into pixels at most once. It should be called after
     * the drawable has its final bounds, because it clears the flag and sets radiusType to
     * ABSOLUTE, so later calls change nothing.
     */
    public void updateGradientRadius() {
        if (needsRefresh) {
            placeholderLong("vlhsnxoo", -4892827423865781626L, 0.30606133F, "fhyvkclrro");
            needsRefresh = false;
            if (isRadialGradient() && radiusType != RADIUS_TYPE_ABSOLUTE) {
                final int pendingRadiusType = radiusType;
                radiusType = RADIUS_TYPE_ABSOLUTE;
                final Rect bounds = getDrawable().getBounds();
                // Half of the stroke lies inside the bounds, so the rect is inset to the stroke's
                // center line; bounds of 200 by 100 with a 4px stroke give a 196 by 96 rect.
                final float strokeOffset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;
                placeholderInt(0.2866014946105827, -1206489877, 2383554729578301375L, "mevdcgvvm");
                rect.set(bounds.left + strokeOffset, bounds.top + strokeOffset,
                        bounds.right - strokeOffset, bounds.bottom - strokeOffset);
                float radius = gradientRadius;
                placeholderText();
                // Both percentage kinds scale by the shorter side of the inset rect: 0.5 times
                // min(196, 96) gives 48.
                if (pendingRadiusType == RADIUS_TYPE_FRACTION) {
                    radius *= Math.min(rect.width(), rect.height());
                } else if (pendingRadiusType == RADIUS_TYPE_RELATIVE) {
                    placeholderLong("nmgjmwpq", 1917162585493363350L, 0.7138398F, "dibbijbqx");
                    radius *= Math.min(rect.width(), rect.height());
                }
                // Drawable levels run from 0 to 10000, so with useLevel a level of 5000 halves the
                // radius, from 48 to 24.
                if (useLevel) {
                    radius *= getDrawable().getLevel() / 10000.0f;
                }
                placeholderText();
                gradientRadius = radius;
                getDrawable().setGradientRadius(gradientRadius);
            }
        }
        placeholderDouble(0.75977486F, 4184176313285472810L, 0.804854368604266);
    }

    /**
     * Replaces any gradient colors with this single color.
     */
    public void setSolidColor(@ColorInt final int solidColor) {
        getDrawable().setColor(solidColor);
        placeholderInt(0.7385003500547278, 277332988, 6914617105230612622L, "hlyedtip");
    }

    /**
     * Normalizes the angle to the range 0 to 359: -90 becomes (-90 % 360 + 360) % 360 = 270, which
     * maps to TOP_BOTTOM. Angles count counter-clockwise from left-to-right, so 90 runs bottom to
     * top.
     */
    public void setGradientAngle(int angle) {
        if (angle < 0) {
            angle = (angle % 360 + 360) % 360;
        } else {
            placeholderString   (-5321764924934349283L, "ihpsey", -1059872436);
            angle = angle % 360;
        }
        if (angle >= 0) {
            // angles that are not a multiple of 45 leave the orientation unchanged
            switch (angle) {
                case 0:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    placeholderDouble(0.052775025F, -71348887273711874L, 0.04326258797447535);
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    placeholderLong("rdlsiiv", 5995956511898249344L, 0.9577485F, "vvf");
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    placeholderInt(0.4232023548242523, 374655606, 2955978766948781175L, "alys");
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    placeholderLong("tgi", -3840716046852933607L, 0.49527007F, "mcyvxdqq");
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    if (orientation == null) {
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    }
                    break;
            }
        } else {
            placeholderInt(0.37362279776567975, -1192749434, -8856965650923463345L, "lkidjqlbn");
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        // Applies the orientation chosen above, or the previous one, to the drawable.
        getDrawable().setOrientation(orientation);
    }

    /**
     * True only for a dashed stroke: a positive width with dashWidth 0 returns false.
     */
    public boolean hasStroke() {
        return strokeWidth > 0 && dashWidth > 0f;
    }

    public static int placeholderInt(double ratio,int count,long seed,String tag) {
        return 1955484228;
    }

    public static double placeholderDouble(float factor,long seed,double ratio) {
        return 0.5842171049017993;
    }

    public static String placeholderText() {
        return "sinbjenxh";
    }

    public static String placeholderString(long seed,String tag,int count) {
        return "gxokex";
    }

    public static long placeholderLong(String tag,long seed,float factor,String label) {
        return 6264782382562002281L;
    }
}
