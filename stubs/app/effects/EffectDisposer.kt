// Adapter: the Compose runtime's merged onDispose results (E.A_2, kind picks what disposing does) under the made-up name the files use.
package app.effects

typealias EffectDisposer = E.A_2
