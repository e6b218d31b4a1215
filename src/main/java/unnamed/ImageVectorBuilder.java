/*
 * Assembles a vector image from paths nested in groups and can be built only once. nodes works as
 * a stack of open groups with the root group at the bottom. addPath appends a path to the
 * innermost open group. build folds each group above the root into its parent, wraps the root as a
 * VectorGroup and creates the ImageVector from the stored size, viewport and tint settings.
 * isConsumed becomes true after build, and any later addPath or build call goes to Checks.fail.
 */
package unnamed;

import java.util.ArrayList;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList nodes;
    public final GroupNode root;
    public boolean isConsumed;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        // Set bits in defaultsMask replace the matching argument with its default
        long resolvedTint = (defaultsMask & 32) != 0 ? Dp.UNSPECIFIED : tintColor;
        // Bits 1, 32, 64 and 128 cover name, tint, blend mode and autoMirror. Mask 96 (32|64)
        // defaults only tint and blend mode. Width, height and viewport values are always used as
        // given.
        String resolvedName = (defaultsMask & 1) != 0 ? "" : name;
        int resolvedBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        boolean resolvedAutoMirror = (defaultsMask & 128) != 0 ? false : autoMirror;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = resolvedTint;
        this.tintBlendMode = resolvedBlendMode;
        this.autoMirror = resolvedAutoMirror;
        // The root group is pushed first and is never removed, so it stays at index 0 and build
        // always has a root to wrap.
        this.nodes = new ArrayList();
        GroupNode rootGroup = new GroupNode(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.root = rootGroup;
        ArrayList arrayList = this.nodes;
        arrayList.add(rootGroup);
    }

    public static void addPath(ImageVectorBuilder builder, ArrayList pathData, SolidColor fill) {
        if (builder.isConsumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // The path goes into the last entry, the innermost open group, which is the root while no
        // other group is open. All arguments besides pathData and fill are fixed.
        ArrayList arrayList = builder.nodes;
        ((GroupNode) arrayList.get(arrayList.size() - 1)).children
                .add(new FileDescriptorAndPermissions("", pathData, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final ImageVector build() {
        if (this.isConsumed) {
            Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Folds every still open group into its parent
        while (true) {
            ArrayList arrayList = this.nodes;
            if (arrayList.size() <= 1) {
                break;
            }
            if (this.isConsumed) {
                Checks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Each popped group becomes a VectorGroup child of the group beneath it, so inner
            // groups end up nested inside outer ones.
            GroupNode groupNode = (GroupNode) arrayList.remove(arrayList.size() - 1);
            ((GroupNode) arrayList.get(arrayList.size() - 1)).children.add(new VectorGroup(groupNode.name, groupNode.rotation, groupNode.pivotX, groupNode.pivotY, groupNode.scaleX, groupNode.scaleY, groupNode.translationX, groupNode.translationY, groupNode.clipPathData, groupNode.children));
        }
        int stable = ImageVector.STABLE;
        GroupNode rootGroup = this.root;
        VectorGroup vectorGroup = new VectorGroup(rootGroup.name, rootGroup.rotation, rootGroup.pivotX, rootGroup.pivotY, rootGroup.scaleX, rootGroup.scaleY, rootGroup.translationX, rootGroup.translationY, rootGroup.clipPathData, rootGroup.children);
        ImageVector imageVector = new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, vectorGroup, this.tintColor, this.tintBlendMode, this.autoMirror);
        // The builder is marked consumed only after the image has been created.
        this.isConsumed = true;
        return imageVector;
    }
}
