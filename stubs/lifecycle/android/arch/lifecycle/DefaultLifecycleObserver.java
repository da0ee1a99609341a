package android.arch.lifecycle;

/**
 * Stand-in for the lifecycle observer with default methods (its artifact is not served): an observer
 * that overrides only the lifecycle events it needs. Lifecycling adapts FullLifecycleObserver itself.
 */
public interface DefaultLifecycleObserver extends FullLifecycleObserver {
    @Override
    default void onCreate(LifecycleOwner owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
    }

    @Override
    default void onPause(LifecycleOwner owner) {
    }

    @Override
    default void onStop(LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
    }
}
