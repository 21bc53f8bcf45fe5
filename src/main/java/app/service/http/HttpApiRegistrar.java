/*
 * Service function that, when run, adds one fixed name-and-label entry to the shared ServiceHolder
 * entries list. The @Service annotation registers it under ServiceFunction so it can be found and
 * run by that interface.
 */
package app.service.http;

import com.didi.drouter.annotation.Service;

import app.service.ServiceHolder;
import app.service.ServiceHolder.ServiceEntry;
import app.service.ServiceHolder.ServiceFunction;

@Service(
        function = ServiceFunction.class
)
public final class HttpApiRegistrar implements ServiceFunction {
    public HttpApiRegistrar() {
    }

    @Override
    public void run() {
        // Each run adds another entry; nothing here checks for an existing one.
        ServiceHolder.Holder.INSTANCE.entries.add(new ServiceEntry("com.dn.vi.gates.http:http-api", "3.0.2.20230621_1"));
    }
}
