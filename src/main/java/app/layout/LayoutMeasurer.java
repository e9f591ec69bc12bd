/*
 * Measures a layout node by running a stored measure block against one of the node's scopes, after
 * copying layout direction, density and font scale from the incoming measure scope onto the node's
 * regular scope. Before the block runs, it resets the child index that belongs to the chosen scope
 * to zero. It then wraps the block's result in a UiState, together with the index value the block
 * left behind.
 */
package app.layout;

import java.util.List;
import app.density.Constraints;
import app.density.LayoutDirection;
import app.functions.Function2;
import app.node.LayoutNodeBase;

public final class LayoutMeasurer extends LayoutNodeBase {
    public final LayoutNode node;
    public final Function2 measureBlock;

    public LayoutMeasurer(LayoutNode node, Function2 block, String name) {
        super(name);
        this.node = node;
        this.measureBlock = block;
    }

    @Override
    public final Measured measure(MeasureScope measureScope, List measurables, long constraints) {
        LayoutNode layoutNode = this.node;
        Function2 block = this.measureBlock;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        LayoutScope layoutScope = layoutNode.scope;
        // These values are written onto the node's shared scope before the block runs, so the
        // block reads the current direction, density and font scale.
        layoutScope.layoutDirection = layoutDirection;
        layoutScope.density = measureScope.getDensity();
        layoutScope.fontScale = measureScope.getFontScale();
        // Only outside lookahead and under a lookahead root is the post-lookahead scope used.
        if (measureScope.isLookingAhead() || layoutNode.root.lookaheadRoot == null) {
            // The reset makes the block count children from zero, and the value it ends at is read
            // back into the UiState.
            layoutNode.currentIndex = 0;
            Object result = block.invoke(layoutScope, new Constraints(constraints));
            return new UiState((Measured) result, layoutNode, layoutNode.currentIndex, (Measured) result, 1);
        }
        layoutNode.currentPostLookaheadIndex = 0;
        Measured measured = (Measured) block.invoke(layoutNode.postLookaheadScope, new Constraints(constraints));
        return new UiState(measured, layoutNode, layoutNode.currentPostLookaheadIndex, measured, 0);
    }
}
