/*
 * Checks the delivery rules of the static Dispatcher using small event classes and recording
 * receivers. sendEvent delivers synchronously to receivers registered for the event's class or a
 * superclass, and each receiver gets a given event only once. A handler may register another
 * receiver while an event is being sent. postEvent delivers on a named daemon worker thread. An
 * event that implements SelfDispatchable is handed each receiver instead of being passed to it.
 * Registrations are never undone, so each test uses its own event classes to keep receivers from
 * other tests out of its counts.
 */
package de.evrerex.fiola.dispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DispatcherTest {

	static class BaseEvent extends EventObject {
		BaseEvent() { super("test"); }
	}

	static class SubEvent extends BaseEvent {
	}

	static class PostedEvent extends EventObject {
		PostedEvent() { super("test"); }
	}

	static class SelfEvent extends EventObject implements SelfDispatchable {
		/**
		 * Holds, in order, every receiver that dispatchSelf was called with.
		 */
		final List dispatched = new ArrayList();
		SelfEvent() { super("test"); }
		public boolean dispatchSelf(EventReciever r) {
			dispatched.add(r);
			return true;
		}
	}

	/**
	 * Keeps every event it is handed, in order, so a test can count deliveries.
	 */
	static class Recorder implements EventReciever {
		final List events = new ArrayList();
		public boolean handleIZEvent(EventObject evt) {
			events.add(evt);
			return true;
		}
	}

	@Test
	public void sendEventDeliversSynchronouslyBySuperclassAndOnce() {
		Recorder base = new Recorder();
		Recorder sub = new Recorder();
		Recorder both = new Recorder();
		Dispatcher.registerInterest(base, BaseEvent.class);
		Dispatcher.registerInterest(sub, SubEvent.class);
		Dispatcher.registerInterest(both, BaseEvent.class);
		Dispatcher.registerInterest(both, SubEvent.class);

		// SubEvent reaches base through its superclass, plus sub and both, while BaseEvent reaches
		// base and both but not sub. That gives base 2, sub 1 and both 2, not 3, although both is
		// registered for two matching classes.
		Dispatcher.sendEvent(new SubEvent());
		Dispatcher.sendEvent(new BaseEvent());

		assertEquals(2, base.events.size());
		assertEquals("a receiver of the subclass does not get the superclass event", 1, sub.events.size());
		assertEquals("each receiver gets an event once", 2, both.events.size());
	}

	@Test
	public void aHandlerMayRegisterReceiversWhileSending() {
		final Recorder late = new Recorder();
		class Registering extends BaseEvent {
		}
		// The handler registers late on every delivery. After two sends late holds one event, so
		// the registration made during the first send did not receive the event already being
		// sent, and registering late again did not double its delivery.
		Dispatcher.registerInterest(new EventReciever() {
			public boolean handleIZEvent(EventObject evt) {
				Dispatcher.registerInterest(late, Registering.class);
				return true;
			}
		}, Registering.class);
		Dispatcher.sendEvent(new Registering());
		Dispatcher.sendEvent(new Registering());
		assertEquals(1, late.events.size());
	}

	@Test
	public void postEventDeliversOnAnotherThread() throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		// The one-element array lets the anonymous handler hand the delivering thread back. The
		// latch makes the test wait up to 5 seconds for the asynchronous delivery before reading
		// that thread.
		final Thread[] thread = new Thread[1];
		Dispatcher.registerInterest(new EventReciever() {
			public boolean handleIZEvent(EventObject evt) {
				thread[0] = Thread.currentThread();
				done.countDown();
				return true;
			}
		}, PostedEvent.class);
		Dispatcher.postEvent(new PostedEvent());
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertNotSame(Thread.currentThread(), thread[0]);
		assertTrue(thread[0].getName().startsWith("DispatchWorker"));
		assertTrue(thread[0].isDaemon());
	}

	@Test
	public void selfDispatchableEventDispatchesItself() {
		Recorder r = new Recorder();
		Dispatcher.registerInterest(r, SelfEvent.class);
		SelfEvent e = new SelfEvent();
		// dispatchSelf is called once with r, and r's own handler is never called.
		Dispatcher.sendEvent(e);
		assertEquals(1, e.dispatched.size());
		assertEquals(r, e.dispatched.get(0));
		assertEquals(0, r.events.size());
	}
}
