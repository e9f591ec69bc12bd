/*
 * Two age groups, younger first; the ordinals follow this order.
 */
package app.content

enum class AgeRecommendation {
    Preschool,
    Elementary,
}
