package pm;

/** Provides the scope that ends a subscription; an AutoDispose ScopeProvider. */
public interface e_2 extends com.uber.autodispose.ScopeProvider {
}
