// Stand-in for a 3x3 transform matrix: its nine values in row order.
package matrix

class TransformMatrix(val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
