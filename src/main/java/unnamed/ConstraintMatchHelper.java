/*
 * Pins a widget to its container's edges in a linear solver when its size behaviour is
 * MATCH_PARENT, one axis at a time, and offers a bitmask test. Index 0 of each dimensionBehaviours
 * array is the horizontal axis and index 1 the vertical one, as the anchors used with each show.
 */
package unnamed;

public class ConstraintMatchHelper {
    public static boolean[] flags = new boolean[3];

    public static void applyMatchParent(Visitor constraintWidgetContainer, LinearSystemSolver system, TreeNode widget) {
        // Both resolutions start at -1, so an axis that is not pinned below stays at -1; a pinned
        // axis is set to 2.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (constraintWidgetContainer.dimensionBehaviours[0] != TreeNode.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[0] == TreeNode.DimensionBehaviour.MATCH_PARENT) {
            int orientation = widget.leftAnchor.margin;
            // Fixed edges: with container width 400, left margin 16 and right margin 24, left is
            // 16 and right is 376.
            int right = constraintWidgetContainer.getWidth() - widget.rightAnchor.margin;
            ConstraintAnchor leftTarget = widget.leftAnchor;
            // Each anchor gets its solver variable before addEquality, which reads that field.
            leftTarget.solverVariable = system.createVariable(leftTarget);
            ConstraintAnchor rightTarget = widget.rightAnchor;
            rightTarget.solverVariable = system.createVariable(rightTarget);
            system.addEquality(widget.leftAnchor.solverVariable, orientation);
            system.addEquality(widget.rightAnchor.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalBounds(orientation, right);
        }
        if (constraintWidgetContainer.dimensionBehaviours[1] != TreeNode.DimensionBehaviour.WRAP_CONTENT && widget.dimensionBehaviours[1] == TreeNode.DimensionBehaviour.MATCH_PARENT) {
            int orientation2 = widget.topAnchor.margin;
            int bottom = constraintWidgetContainer.getHeight() - widget.bottomAnchor.margin;
            ConstraintAnchor topTarget = widget.topAnchor;
            topTarget.solverVariable = system.createVariable(topTarget);
            ConstraintAnchor bottomTarget = widget.bottomAnchor;
            bottomTarget.solverVariable = system.createVariable(bottomTarget);
            system.addEquality(widget.topAnchor.solverVariable, orientation2);
            system.addEquality(widget.bottomAnchor.solverVariable, bottom);
            // The baseline is pinned baselineDistance below the top edge, so top 10 and distance
            // 12 gives 22.
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                ConstraintAnchor baseline = widget.baselineAnchor;
                baseline.solverVariable = system.createVariable(baseline);
                system.addEquality(widget.baselineAnchor.solverVariable, widget.baselineDistance + orientation2);
            }
            widget.verticalResolution = 2;
            widget.setVerticalBounds(orientation2, bottom);
        }
    }

    /**
     * True only when every bit of flag is set in value: value 6 with flag 4 gives true, with flag
     * 5 false; flag 0 always gives true.
     */
    public static final boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
