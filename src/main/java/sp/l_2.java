package sp;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Kotlin's Function1 under a short name). */
public interface l_2<P, R> extends Function1<P, R> {
}
