/*
 * Plain mutable holder grouping a name, a DefaultValueMapper and an EmptyConsumer.
 */
package renleRio.adStartup.scopeBitwise;

public class RequestHolder {
        public String name;
        public DefaultValueMapper settings;
        public EmptyConsumer owner;
    }
