// Stands in for the ad service's lead generation form field.
package unnamed;

public interface LeadGenerationField {
}
