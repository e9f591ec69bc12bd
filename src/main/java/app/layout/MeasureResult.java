/*
 * Holds the outcome of one measurement, its size, alignment lines and a placement block, and runs
 * that block when children are placed. Placement always goes through the root node's outer
 * coordinator. It uses the lookahead delegate's placement scope when the scope reports lookahead
 * and a delegate exists, and the coordinator's own placement scope otherwise.
 */
package app.layout;

import java.util.Map;
import app.functions.Function1;
import app.node.LookaheadDelegate;
import app.node.NodeCoordinator;

public final class MeasureResult implements Measured {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final LayoutScope scope;
    public final LayoutNode node;
    public final Function1 placementBlock;

    public MeasureResult(int width, int height, Map alignmentLines, LayoutScope scope, LayoutNode node, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.scope = scope;
        this.node = node;
        this.placementBlock = placementBlock;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final Function1 getPlacementBlock() {
        return null;
    }

    @Override
    public final void placeChildren() {
        // While looking ahead, place through the lookahead delegate when there is one.
        if (this.scope.isLookingAhead()) {
            // The cast requires the root's outer coordinator to be a NodeCoordinator; any other
            // type throws ClassCastException here.
            LookaheadDelegate lookaheadDelegate = ((NodeCoordinator) this.node.root.nodes.outerCoordinator).lookaheadDelegate;
            if (lookaheadDelegate != null) {
                this.placementBlock.invoke(lookaheadDelegate.placementScope);
                return;
            }
        }
        // Reached when not looking ahead, or when looking ahead but the root's outer coordinator
        // has no lookahead delegate.
        this.placementBlock.invoke(((NodeCoordinator) this.node.root.nodes.outerCoordinator).placementScope);
    }
}
