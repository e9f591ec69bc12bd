// Stand-in for the analytics SDK's authentication event type.
package authflow

interface AuthEvent
