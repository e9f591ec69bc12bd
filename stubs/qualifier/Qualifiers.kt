// Stand-in for Firebase's executor qualifier annotations (Background, Lightweight, Blocking, UiThread) under made-up names.
package qualifier

annotation class BackgroundQualifier

annotation class LightweightQualifier

annotation class BlockingQualifier

annotation class UiThreadQualifier
