// Stand-in for Firebase's component factory under a made-up name: makes a component from the container.
package calls;

import components.Payload;

public interface Invoker {
    Object b(Payload payload);
}
