// Stand-in for MVVMHabit's command consumer (me.goldze.mvvmhabit.binding.command.BindingConsumer),
// under the placeholder name the app's files use.
package unnamed;

public interface ActionConsumer<T> {
    void call(T t);
}
