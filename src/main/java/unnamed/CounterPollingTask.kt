/*
 * Drives a CounterState over time: mode 0 resets a count between 1 and 7 to zero after two
 * seconds, and any other mode counts down from 5 once per second.
 */
package unnamed

import kotlinx.coroutines.delay

class CounterPollingTask(
    private val mode: Int,
    private val counter: CounterState
) {

    suspend operator fun invoke() {

        when (mode) {

            0 -> {

                val current = counter.count()

                if (current in 1..7) {

                    delay(2000)
                    counter.setCount(0)
                }
            }

            else -> {

                counter.setCount(5)

                while (counter.count() > 0) {
                    delay(1000)
                    counter.setCount(counter.count() - 1)
                }
            }
        }
    }
}
