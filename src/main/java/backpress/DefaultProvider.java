package backpress;

import android.view.inputmethod.InputMethodManager;

import g2.d0_2;

import i0.a1_2;
import i0.c0_2;
import i0.e1_2;
import i0.k1_2;
import i0.l0_2;
import i0.p0_2;
import i0.q0_2;
import i0.s3;
import i0.w0_2;
import i0.x1_2;

import java.lang.reflect.Field;
import java.util.UUID;

import l0.b0_2;
import l0.q2_2;

import v.h1_2;

/**
 * Returns a default value selected by kind. Kinds 5, 24 and 25 throw instead of returning.
 */
public final class DefaultProvider implements d6.a_2 {
	public final int kind;

	@Override
	public final Object a() {
		Object result;
		switch (this.kind) {
			case 0:
				// Any missing field makes the whole lookup fall back to
				// NoInputMethodFields.INSTANCE; only NoSuchFieldException is caught.
				try {
					Field f1 = InputMethodManager.class.getDeclaredField("mServedView");
					f1.setAccessible(true);
					Field f2 = InputMethodManager.class.getDeclaredField("mNextServedView");
					f2.setAccessible(true);
					Field f3 = InputMethodManager.class.getDeclaredField("mH");
					f3.setAccessible(true);
					result = new InputMethodFields(f3, f1, f2);
				} catch (NoSuchFieldException e) {
					result = NoInputMethodFields.INSTANCE;
				}

				return result;
			case 1:
				result = UUID.randomUUID().toString();
				return result;
			case 2: {
				// the value is unused; reading it only makes sure its holder class is initialized
				b0_2 ignored = c.e_2.a;
				return null;
			}
			case 3: {
				h6.a_2 ignored = h6.e_2.i;
				// Yields a value from 65536 to Integer.MAX_VALUE inclusive, because the bound
				// 2147418112 plus 65535 is exactly 2147483647, so the addition never overflows.
				result = h6.e_2.i.a().nextInt(2147418112) + 65536;
				return result;
			}
			case 4: {
				q2_2 ignored = e0.c_2.a;
				return null;
			}
			// Fails fast when no lifecycle owner was provided.
			case 5:
				throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
			case 6: {
				b0_2 ignored = g0.a_2.a;
				return null;
			}
			case 7:
				result = g0.c_2.b;
				return result;
			case 8:
				result = d0_2.d;
				return result;
			case 9: {
				float ignored = i0.l_2.a;
				result = l0_2.a;
				return result;
			}
			case 10: {
				b0_2 ignored = i0.r_2.a;
				result = p0_2.a;
				return result;
			}
			case 11: {
				b0_2 ignored = i0.r_2.a;
				result = q0_2.a;
				return result;
			}
			case 12:
				result = new i0.b0_2(k0.e_2.z, k0.e_2.j, k0.e_2.A, k0.e_2.k, k0.e_2.e, k0.e_2.E, k0.e_2.n, k0.e_2.F,
						k0.e_2.o, k0.e_2.R, k0.e_2.t, k0.e_2.S, k0.e_2.u, k0.e_2.a, k0.e_2.g, k0.e_2.I, k0.e_2.r,
						k0.e_2.Q, k0.e_2.s, k0.e_2.z, k0.e_2.f, k0.e_2.d, k0.e_2.b, k0.e_2.h, k0.e_2.c, k0.e_2.i,
						k0.e_2.x, k0.e_2.y, k0.e_2.D, k0.e_2.J, k0.e_2.P, k0.e_2.K, k0.e_2.L, k0.e_2.M, k0.e_2.N,
						k0.e_2.O, k0.e_2.B, k0.e_2.C, k0.e_2.l, k0.e_2.m, k0.e_2.G, k0.e_2.H, k0.e_2.p, k0.e_2.q,
						k0.e_2.T, k0.e_2.U, k0.e_2.v, k0.e_2.w);
				return result;
			case 13: {
				q2_2 ignored = c0_2.a;
				return true;
			}
			case 14:
				result = 1.0F;
				return result;
			case 15: {
				u1.i ignored = w0_2.a;
				return true;
			}
			case 16:
				result = new r2.f(48);
				return result;
			case 17: {
				q2_2 ignored = a1_2.a;
				return false;
			}
			case 18:
				result = e1_2.a;
				return result;
			case 19:
				result = new k1_2();
				return result;
			case 20:
				result = new x1_2();
				return result;
			case 21:
				result = new r2.f(0);
				return result;
			case 22:
				result = k0.u_2.a;
				return result;
			case 23:
				result = new s3();
				return result;
			// This kind must never be asked for a default; it logs and then throws.
			case 24:
				l0.s_2.b("Unexpected call to default provider");
				throw new n6.n_2();

			case 25:
				throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
			case 26: {
				q2_2 ignored = u0.b_2.a;
				result = u0.a_2.i;
				return result;
			}
			case 27: {
				b0_2 ignored = v.q0_2.a;
				result = v.c0_2.a;
				return result;
			}
			case 28:
				result = new v.a1_2();
				return result;
			default:
				result = new h1_2(0);
				return result;
		}
	}

	public DefaultProvider(int kind) {
		this.kind = kind;
	}
}
