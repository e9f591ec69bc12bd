// Stand-in for Feign's query map key annotation (feign.Param's role on getters) under the obfuscated name the files use.
package U8;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface D_2 {
    String value();
}
