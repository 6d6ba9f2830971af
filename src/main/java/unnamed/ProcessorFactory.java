package unnamed;

public interface ProcessorFactory {
  /**
   * Builds a Processor from the given context.
   */
  Processor create(ProcessorContext context);
}
