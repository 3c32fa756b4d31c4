package app.controls;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LauncherAction implements Function0 {
    public final int variant;
    public final int requestCode;
    public final Object target;
    public final MutableState state;

    public LauncherAction(int requestCode, c.f launcher, MutableState state) {
        this.variant = 1;
        this.requestCode = requestCode;
        this.target = launcher;
        this.state = state;
    }

    public LauncherAction(Function1 callback, int requestCode, MutableState state) {
        this.variant = 0;
        this.target = callback;
        this.requestCode = requestCode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int registeredCode;
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke(Integer.valueOf(this.requestCode));
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                c.f launcher = (c.f) this.target;
                // The request code is written before the launch is attempted, so it stays in the
                // state even if the launch then throws.
                this.state.setValue(Integer.valueOf(this.requestCode));
                String[] input = {"*/*"};
                e.d_2 launcherImpl = launcher.a.a;
                if (launcherImpl != null) {
                    b.l_2 registry = launcherImpl.a;
                    String key = launcherImpl.b;
                    Number number = (Number) registry.b.get(key);
                    l5.f intentCallback = launcherImpl.c;
                    if (number != null) {
                        registeredCode = number.intValue();
                        // The key is added to registry.d before the launch call and removed again
                        // only if that call throws, after which the exception is rethrown
                        // unchanged.
                        registry.d.add(key);
                        try {
                            registry.b(registeredCode, intentCallback, input);
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            registry.d.remove(key);
                            throw e;
                        }
                    }
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + intentCallback + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
                throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
