// Stand-in for Compose foundation's PressInteraction.Press: where a press went down, packed as an Offset.
package interaction

class LayerBounds(val pressPosition: Long)
