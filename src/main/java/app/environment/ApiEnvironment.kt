package app.environment

/** The TV API environments under the name the player view uses. */
typealias ApiEnvironment = api.Environment
