// Stand-in for MVVMHabit's BindingConsumer.
package unnamed;

public interface ActionConsumer<T> {
    void call(T t);
}
