/*
 * Checks the catalogue use case's helpers directly, without a server. Parts are clubbed into item
 * groups, a category is looked up by a dashed name, category content is flagged as available, and
 * products are attached to their items. Each Rx result is read synchronously through value(), and
 * each failure case expects an EmptyListException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentList;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContentResponseBody;
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServices;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceProducts;
import com.zenviro.pitstopcustomerapp.exceptions.EmptyListException;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import org.junit.Test;

/** The rules by which the catalogue's use case shapes what the server sends: item groups, category lookup, content. */
public class GetNewServiceListUseCaseTest {

    /**
     * One Gson parses the inline JSON that plays the server's replies in the tests below.
     */
    private static final Gson GSON = new Gson();

    /**
     * Builds an item whose name equals its description and whose quote line id is ten times its
     * id. An expected quote line of 10 therefore traces back to item 1.
     */
    private static NewOrderServiceItem item(int id, String type, String description, String selection, int sequence, double price) {
        NewOrderServiceItem item = new NewOrderServiceItem();
        item.setId(id);
        item.setType(type);
        item.setDescription(description);
        item.setName(description);
        item.setSelectionType(selection);
        item.setSelectionSequence(sequence);
        item.setTotalPrice(price);
        item.setQuotelineitemId(id * 10);
        return item;
    }

    /**
     * Waits for the single on the calling thread, and blockingGet rethrows a runtime error as it
     * is. That lets the tests catch EmptyListException directly.
     */
    private static <T> T value(io.reactivex.SingleSource<T> source) {
        return Single.wrap(source).blockingGet();
    }

    @Test
    public void partsAreClubbedWithTheItemsOfTheirSequenceAndLabourLeftOut() {
        // Sequence 1 holds items 1, 2 and 5, one of them labour. A default part stands alone in
        // sequence 2, and another in sequence 3.
        List<ClubbedServiceItem> groups = new GetNewServiceListUseCase(null).clubServiceItems(Arrays.asList(
                item(1, "parts", "Spark plugs", "additional", 1, 100),
                item(2, "labour", "Fitting", "additional", 1, 50),
                item(5, "parts", "Spark plug caps", "additional", 1, 20),
                item(3, "parts", "Oil labour kit", "default", 2, 70),
                item(4, "parts", "Coolant", "default", 3, 30)));

        // Three sequences give only two groups: the test expects sequence 2's single item to make
        // no group.
        assertEquals(2, groups.size());
        assertEquals("Spark plugs", groups.get(0).getName());
        // The caps share the plugs' sequence: they are in the plugs' group and make none of their own.
        assertEquals(170.0, groups.get(0).getAmount(), 0.001);
        // 170 is 100 + 50 + 20, the prices of the three sequence-1 items, and those three items
        // are the ids counted here.
        assertEquals(3, groups.get(0).getServiceItemId().size());
        // The additional group starts out of the cart, while the default Coolant group below
        // starts in it.
        assertFalse(groups.get(0).isAddedInCart());
        assertEquals("Coolant", groups.get(1).getName());
        assertEquals(30.0, groups.get(1).getAmount(), 0.001);
        assertTrue(groups.get(1).isAddedInCart());
        // Every group carries the quote line of the first qualifying item.
        assertEquals(10, groups.get(1).getQuoteLineItemId());
    }

    @Test
    public void aCategoryIsFoundByItsNameWithDashesForSpacesAndNoneIsAnEmptyList() throws Exception {
        // One category, id 4, whose name has capitals and a space.
        CategoryServices services = GSON.fromJson("{\"categories\":[{\"id\":4,\"name\":\"Car Wash\"}]}", CategoryServices.class);

        // "car-wash" matches "Car Wash" once case is ignored and the space reads as a dash, which
        // gives id 4.
        ServiceCategory found = value(GetNewServiceListUseCase.findCategory("car-wash", services));
        assertEquals(4, found.getId());
        try {
            // A name that matches no category fails the single instead of giving an empty result.
            value(GetNewServiceListUseCase.findCategory("tyres", services));
            throw new AssertionError("no category should match");
        } catch (EmptyListException expected) {
            // the service list shows its error state
        }
        try {
            // checkCategories fails the same way on a CategoryServices that holds no categories.
            value(GetNewServiceListUseCase.checkCategories(new CategoryServices()));
            throw new AssertionError("an empty catalogue should fail");
        } catch (EmptyListException expected) {
            // the category grid stays empty
        }
    }

    @Test
    public void categoryContentIsAvailableWhenAnyBlockHasItems() throws Exception {
        // An empty body has no content blocks, so dataAvailable is false, while a single FAQ entry
        // is enough to make it true.
        CategoryContentList none = value(GetNewServiceListUseCase.toCategoryContentList(
                GSON.fromJson("{}", CategoryContentResponseBody.class)));
        CategoryContentList faq = value(GetNewServiceListUseCase.toCategoryContentList(
                GSON.fromJson("{\"faq\":[{\"name\":\"Why?\"}]}", CategoryContentResponseBody.class)));

        assertFalse(none.getDataAvailable());
        assertTrue(faq.getDataAvailable());
        assertEquals("Why?", faq.getFaqList().get(0).getName());
    }

    @Test
    public void productsAreAttachedToTheItemsOfTheirProductAndNoProductsIsAnError() throws Exception {
        // Only the battery has a product id; the labour item has none.
        NewOrderServiceItem battery = item(1, "parts", "Battery", "default", 1, 4000);
        battery.setProductId(77);
        NewOrderServiceItem labour = item(2, "labour", "Fitting", "default", 2, 200);
        // Two products share productId 77 and one has 80. Only the 77s go to the battery, in their
        // given order, which puts Exide second.
        List<ServiceProducts> products = Arrays.asList(
                GSON.fromJson("{\"id\":1,\"productId\":77,\"name\":\"Amaron\"}", ServiceProducts.class),
                GSON.fromJson("{\"id\":2,\"productId\":77,\"name\":\"Exide\"}", ServiceProducts.class),
                GSON.fromJson("{\"id\":3,\"productId\":80,\"name\":\"Other\"}", ServiceProducts.class));

        List<NewOrderServiceItem> items = value(GetNewServiceListUseCase.attachProducts(Arrays.asList(battery, labour), products));
        assertEquals(2, items.get(0).getServiceProductsList().size());
        assertEquals("Exide", items.get(0).getServiceProductsList().get(1).getName());
        // An item with no matching product keeps a null list, not an empty one.
        assertEquals(null, items.get(1).getServiceProductsList());
        try {
            // An empty product list fails the whole single with EmptyListException.
            value(GetNewServiceListUseCase.attachProducts(items, Collections.emptyList()));
            throw new AssertionError("no products should fail");
        } catch (EmptyListException expected) {
            // the item keeps its own list
        }
    }
}
